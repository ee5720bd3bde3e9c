/*
 * Holds a text block's text and three integer layout measures: size, width and top margin. As a
 * data class it derives equals, hashCode, copy and component functions from these four properties.
 * Its toString is overridden to print each property after a label string built at runtime, ending
 * with a closing parenthesis.
 */
package app.core

import app.core.CjQ
import app.core.ErC
import app.core.CodePointReader
import app.core.ReQ
import app.core.CharCodec
import app.core.fQQ
import app.core.frC
import app.core.SeedProvider

data class TextBlockStyle
(
    val text: String,
    val textSize: Int,
    val textWidth: Int,
    val topMargin: Int,
) {

    // Appends to one StringBuilder in declaration order: the first label, text, the second label,
    // textSize, the third label, textWidth, the fourth label, topMargin, then ')'.
    override fun toString(): String {
        val builder = StringBuilder()
            .append(ErC.BQ("", (SeedProvider.getIntKey() xor 0xfffff489.toInt()).toShort(), (SeedProvider.getIntKey() xor 0xfffff316.toInt()).toShort()))
            .append(text)
        val firstShift = (CjQ.FQ() xor 0x322c).toShort()
        val firstCodePoints = IntArray("".length)
        val firstReader = CodePointReader("")
        var firstLength = 0
        while (firstReader.hasNext()) {
            val codePoint = firstReader.next()
            val codec = CharCodec.of(codePoint)
            firstCodePoints[firstLength] = codec.fromValue(firstShift + firstShift + firstLength + codec.toValue(codePoint))
            firstLength++
        }
        // The label built by the loop above always goes between text and textSize.
        builder.append(String(firstCodePoints, 0, firstLength)).append(textSize)
        val secondShift = (ReQ.FQ() xor 0xffffb76a.toInt()).toShort()
        val secondCodePoints = IntArray("".length)
        val secondReader = CodePointReader("")
        var secondLength = 0
        while (secondReader.hasNext()) {
            val codePoint = secondReader.next()
            val codec = CharCodec.of(codePoint)
            secondCodePoints[secondLength] = codec.fromValue(codec.toValue(codePoint) - (secondShift + secondShift + secondLength))
            secondLength++
        }
        // The second computed label sits between textSize and textWidth; the fourth label, placed
        // before topMargin, comes from a separate helper call.
        return builder.append(String(secondCodePoints, 0, secondLength)).append(textWidth)
            .append(frC.oQ("", (fQQ.FQ() xor 0x7f43).toShort(), (fQQ.FQ() xor 0x4bcc).toShort()))
            .append(topMargin).append(')').toString()
    }
}
