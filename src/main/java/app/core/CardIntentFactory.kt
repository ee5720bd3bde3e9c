/*
 * Builds an Intent that launches HomeActivity and attaches six values supplied by the caller as
 * extras. The public dispatch forwards to buildCardIntent, which chooses a branch from the
 * selector's remainder against a modulus mixed from SeedKey.value(). Only a remainder of 1 builds
 * the intent, and any other remainder returns null. Each extra's key name is built at run time by
 * a per-character loop that uses CodeStrategy and seed values from SeedProvider, SlotTable,
 * SeedGenerator or SeedTable.
 */
package app.core

import android.content.Context
import android.content.Intent

import jp.co.welnolia.cardapp.model.domain.CardType

/**
 * [HomeActivity] を起動する Intent を生成するファクトリ。
 */
class CardIntentFactory {
    /**
     * The result comes back as Any?, so callers cast it to Intent and must handle null for
     * selectors that do not reach branch 1.
     */
    fun dispatch(i: Int, vararg os: Any?): Any? = buildCardIntent(i, *os)

    /**
     * The modulus is 0xcf39c92e xor SeedKey.value(), so which selectors reach branch 1 depends on
     * that runtime value.
     */
    private fun buildCardIntent(i: Int, vararg os: Any?): Any? = when (i % (0xcf39c92e.toInt() xor SeedKey.value())) {
        1 -> {
            // Arguments are positional: Context, StringQuad, CardType, then four Strings. A wrong
            // type throws ClassCastException, and fewer than seven items throws
            // ArrayIndexOutOfBoundsException.
            val context = os[0] as Context
            val q = os[1] as StringQuad
            val t = os[2] as CardType
            val s = os[3] as String
            val s1 = os[4] as String
            val s2 = os[5] as String
            val s3 = os[6] as String

            val intent = Intent(context, HomeActivity::class.java)

            // Extra のキー名を復号する
            val key1 = (SeedProvider.getIntKey() xor 0x5bcb).toShort()
            // The key and step are truncated to Short, so only the low 16 bits of each xor are
            // kept.
            val step1 = (SeedProvider.getIntKey() xor 0x1a5e).toShort()
            val chars1 = IntArray("".length)
            val stream1 = CharStream("")
            var n1 = 0
            while (stream1.hasNext()) {
                val code = stream1.nextChar1()
                val strategy = CodeStrategy.forCode(code)
                val offset = strategy.offset(code)
                val table = ShortTable.table
                // Each character's offset is reduced by a ShortTable entry xored with the position
                // term n1 * step1 + key1. The table index wraps modulo the table size.
                chars1[n1] = strategy.shift(offset - (table[n1 % table.size].toInt() xor (n1 * step1 + key1)))
                n1++
            }
            // n1 counts the characters written, so String(chars1, 0, n1) takes exactly the decoded
            // prefix of the array.
            intent.putExtra(String(chars1, 0, n1), q)

            val key2 = (SlotTable.mainClassHash() xor 0x74f).toShort()
            val chars2 = IntArray("".length)
            val stream2 = CharStream("")
            var n2 = 0
            while (stream2.hasNext()) {
                val code = stream2.nextChar1()
                val strategy = CodeStrategy.forCode(code)
                // This key uses a plain running subtraction of key2 + n2 with no table lookup.
                chars2[n2] = strategy.shift(strategy.offset(code) - (key2 + n2))
                n2++
            }
            intent.putExtra(String(chars2, 0, n2), t)

            // This key name comes from AppUtils.decodePair with two seed-derived shorts instead of
            // an inline loop.
            intent.putExtra(
                AppUtils.decodePair(
                    "",
                    (SeedGenerator.nextInt() xor 0x7fb9).toShort(),
                    (SeedGenerator.nextInt() xor 0x6c60).toShort()
                ),
                s
            )

            val key4 = (SeedProvider.getIntKey() xor 0x2c4d).toShort()
            val step4 = (SeedProvider.getIntKey() xor 0x7914).toShort()
            val chars4 = IntArray("".length)
            val stream4 = CharStream("")
            var n4 = 0
            while (stream4.hasNext()) {
                val code = stream4.nextChar1()
                val strategy = CodeStrategy.forCode(code)
                // Here the position term (n4 * step4) xor key4 is added to the offset rather than
                // subtracted.
                chars4[n4] = strategy.shift(((n4 * step4) xor key4.toInt()) + strategy.offset(code))
                n4++
            }
            intent.putExtra(String(chars4, 0, n4), s1)

            val key5 = (SeedGenerator.nextInt() xor 0x7191).toShort()
            val chars5 = IntArray("".length)
            val stream5 = CharStream("")
            var n5 = 0
            while (stream5.hasNext()) {
                val code = stream5.nextChar1()
                val strategy = CodeStrategy.forCode(code)
                // key5 is added three times, together with the character index.
                chars5[n5] = strategy.shift(key5 + key5 + key5 + n5 + strategy.offset(code))
                n5++
            }
            intent.putExtra(String(chars5, 0, n5), s2)

            val key6 = (SeedTable.cachedIndex() xor 0x19b2).toShort()
            val step6 = (SeedTable.cachedIndex() xor 0x7ac1).toShort()
            val chars6 = IntArray("".length)
            val stream6 = CharStream("")
            var n6 = 0
            while (stream6.hasNext()) {
                val code = stream6.nextChar1()
                val strategy = CodeStrategy.forCode(code)
                val offset = strategy.offset(code)
                val table = ShortTable.table
                // The table entry xored with 2 * key6 + n6 * step6 is added to the offset.
                chars6[n6] = strategy.shift((table[n6 % table.size].toInt() xor (key6 + key6 + n6 * step6)) + offset)
                n6++
            }
            intent.putExtra(String(chars6, 0, n6), s3)

            // The same Intent carries all six extras. If two decoded key names were equal, the
            // later putExtra would overwrite the earlier value.
            intent
        }
        else -> null
    }
}
