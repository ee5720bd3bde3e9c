/*
 * Holds one push notification whose read flag is the only mutable field, and derives display text
 * from its send time. The date pattern and the labels in toString are rebuilt at run time from
 * encoded strings, using seed values and a per-character codec.
 */
package app.core

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import jp.co.welnolia.cardapp.extensions.plusDay
import jp.co.welnolia.cardapp.extensions.plusMonth

data class PushMessage(
    val pushId: String,
    val contents: String?,
    val url: String?,
    var readFlag: Boolean,
    val sentAt: Date,
) {
    /**
     * Built once per instance with US locale rules. Because it is declared in the body, the
     * generated equals and hashCode ignore it.
     */
    private val formatter: SimpleDateFormat =
        SimpleDateFormat(
            run {
                // 日付書式を復号
                val first = (KeySeed.value() xor 0xffff9b10.toInt()).toShort().toInt()
                val second = (KeySeed.value() xor 0xffffb8ce.toInt()).toShort().toInt()
                val reader = CodePointReader("")
                val codes = IntArray("".length)
                var length = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val codec = CodePointCodec.of(codePoint)
                    codes[length] = codec.fromIndex(codec.toIndex(codePoint) - (first + length) - second)
                    length++
                }
                String(codes, 0, length)
            },
            Locale.US,
        )

    val formattedSentAt: String
        get() = formatter.format(sentAt) ?: ""

    val isRecent: Boolean
        get() {
            // The cutoff is three months and one day before now. A message sent exactly at the
            // cutoff is not recent, because after() is strict.
            val pivotDate = Date().plusMonth(-3).plusDay(-1)
            return try {
                sentAt.after(pivotDate)
            } catch (e: Exception) {
                false
            }
        }

    /**
     * Joins the fields with decoded separators. The head, read-flag and sent-at labels each use
     * their own seed and shift rule, and the read-flag label also xors in a KeyTable entry chosen
     * by position modulo the table size.
     */
    override fun toString(): String {
        val headFirst = (KeySeed.value() xor 0xffffdf02.toInt()).toShort().toInt()
        val headSecond = (KeySeed.value() xor 0xffffb5d3.toInt()).toShort().toInt()
        val headReader = CodePointReader("")
        val headCodes = IntArray("".length)
        var headLength = 0
        while (headReader.hasNext()) {
            val codePoint = headReader.next()
            val codec = CodePointCodec.of(codePoint)
            headCodes[headLength] = codec.fromIndex(codec.toIndex(codePoint) - (headFirst + headLength) + headSecond)
            headLength++
        }

        val readFirst = (ShiftSeed.value() xor 0x2557).toShort().toInt()
        val readSecond = (ShiftSeed.value() xor 0x6264).toShort().toInt()
        val readReader = CodePointReader("")
        val readCodes = IntArray("".length)
        var readLength = 0
        while (readReader.hasNext()) {
            val codePoint = readReader.next()
            val codec = CodePointCodec.of(codePoint)
            val table = KeyTable.VALUES
            readCodes[readLength] =
                codec.fromIndex(
                    (table[readLength % table.size].toInt() xor (readFirst + readFirst + readLength * readSecond)) +
                        codec.toIndex(codePoint),
                )
            readLength++
        }

        val sentFirst = (OffsetSeed.value() xor 0xffff9acb.toInt()).toShort().toInt()
        val sentSecond = (OffsetSeed.value() xor 0xffffb154.toInt()).toShort().toInt()
        val sentReader = CodePointReader("")
        val sentCodes = IntArray("".length)
        var sentLength = 0
        while (sentReader.hasNext()) {
            val codePoint = sentReader.next()
            val codec = CodePointCodec.of(codePoint)
            sentCodes[sentLength] = codec.fromIndex(sentFirst + sentLength + codec.toIndex(codePoint) - sentSecond)
            sentLength++
        }

        return String(headCodes, 0, headLength) + pushId +
            TextDecoder.decodePair("", (MaskSeed.value() xor 0x2274).toShort(), (MaskSeed.value() xor 0x4f36).toShort()) +
            contents + GlyphDecoder.decode("", (OffsetSeed.value() xor 0xffffb687.toInt()).toShort()) + url +
            String(readCodes, 0, readLength) + readFlag + String(sentCodes, 0, sentLength) + sentAt + ')'
    }
}
