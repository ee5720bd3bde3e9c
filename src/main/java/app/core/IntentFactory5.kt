/*
 * Builds an Intent that starts PdfDownloadService with two String extras. dispatch forwards to
 * buildDetailIntent, where only a selector remainder of 1 against the SeedKey-derived modulus
 * builds the intent; any other remainder returns null. Each extra's key name is decoded by a
 * per-character loop that uses CodeStrategy and a seed-derived short.
 */
package app.core

import android.content.Context
import android.content.Intent

/**
 * [PdfDownloadService] を起動する Intent を生成するファクトリ。
 */
class IntentFactory5 {
    fun dispatch(i: Int, vararg os: Any?): Any? = buildDetailIntent(i, *os)

    private fun buildDetailIntent(i: Int, vararg os: Any?): Any? = when (i % (0xcf39c92e.toInt() xor SeedKey.value())) {
        1 -> {
            // Expects a Context followed by two Strings. s is stored under the first decoded key
            // and s1 under the second.
            val context = os[0] as Context
            val s = os[1] as String
            val s1 = os[2] as String

            val intent = Intent(context, PdfDownloadService::class.java)

            // Extra のキー名を復号する
            val key1 = (SeedTable.cachedIndex() xor 0x4b7b).toShort()
            val chars1 = IntArray("".length)
            val stream1 = CharStream("")
            var n1 = 0
            while (stream1.hasNext()) {
                val code = stream1.nextChar1()
                val strategy = CodeStrategy.forCode(code)
                // Each character's offset has key1 xor its index added.
                chars1[n1] = strategy.shift((key1.toInt() xor n1) + strategy.offset(code))
                n1++
            }
            intent.putExtra(String(chars1, 0, n1), s)

            val key2 = (SlotTable.mainClassHash() xor 0x47e3).toShort()
            val chars2 = IntArray("".length)
            val stream2 = CharStream("")
            var n2 = 0
            while (stream2.hasNext()) {
                val code = stream2.nextChar1()
                val strategy = CodeStrategy.forCode(code)
                val offset = strategy.offset(code)
                val table = ShortTable.table
                // Here a ShortTable entry, indexed modulo the table size and xored with key2 + n2,
                // is subtracted from the offset.
                chars2[n2] = strategy.shift(offset - (table[n2 % table.size].toInt() xor (key2 + n2)))
                n2++
            }
            intent.putExtra(String(chars2, 0, n2), s1)

            intent
        }
        else -> null
    }
}
