/*
 * Holds drawable and sizing settings: resource ids and Drawable objects for four sides, a
 * right-to-left flag, padding, icon size, tint and width, height and square-size resources.
 * Although it is a data class, its equals, hashCode and toString are overridden to go through
 * route, which also acts as a getter and setter table for dispatch callers. route picks a case
 * from the id modulo a seed-derived divisor, so the fixed ids used here only work together with
 * that divisor. The equality and hash cases read the same seventeen fields in the same order, so
 * objects that compare equal also hash alike.
 */
package app.core

import android.graphics.drawable.Drawable

data class DrawableConfig(
    var drawableStartRes: Int? = null,
    var drawableEndRes: Int? = null,
    var drawableBottomRes: Int? = null,
    var drawableTopRes: Int? = null,
    var drawableStart: Drawable? = null,
    var drawableEnd: Drawable? = null,
    var drawableBottom: Drawable? = null,
    var drawableTop: Drawable? = null,
    var isRtlLayout: Boolean = false,
    val compoundDrawablePadding: Int? = null,
    val iconWidth: Int? = null,
    val iconHeight: Int? = null,
    var compoundDrawablePaddingRes: Int? = null,
    var tintColor: Int? = null,
    var widthRes: Int? = null,
    var heightRes: Int? = null,
    var squareSizeRes: Int? = null
) {
    private fun route(id: Int, vararg args: Any?): Any? {
        var result: Any? = null
        // The divisor comes from DispatchSeed at run time, and any id whose remainder matches no
        // case returns null without touching state.
        when (id % (0xcf39c92e.toInt() xor DispatchSeed.value())) {
            // Cases 1 to 17 only read a field and return it boxed; callers have to cast the result
            // back to the field's type.
            1 -> result = compoundDrawablePadding
            2 -> result = compoundDrawablePaddingRes
            3 -> result = drawableBottom
            4 -> result = drawableBottomRes
            5 -> result = drawableEnd
            6 -> result = drawableEndRes
            7 -> result = drawableStart
            8 -> result = drawableStartRes
            9 -> result = drawableTop
            10 -> result = drawableTopRes
            11 -> result = heightRes
            12 -> result = iconHeight
            13 -> result = iconWidth
            14 -> result = squareSizeRes
            15 -> result = tintColor
            16 -> result = widthRes
            17 -> result = isRtlLayout
            // Setter cases exist only for the four side drawables, their resource ids and
            // isRtlLayout. The padding, tint and size fields change only through direct property
            // access, or never for the val fields. args[0] must hold the matching type, or the
            // cast throws ClassCastException.
            18 -> drawableBottom = args[0] as Drawable?
            19 -> drawableBottomRes = args[0] as Int?
            20 -> drawableEnd = args[0] as Drawable?
            21 -> drawableEndRes = args[0] as Int?
            22 -> drawableStart = args[0] as Drawable?
            23 -> drawableStartRes = args[0] as Int?
            24 -> drawableTop = args[0] as Drawable?
            25 -> drawableTopRes = args[0] as Int?
            26 -> isRtlLayout = args[0] as Boolean
            973 -> {
                // The argument may be null or of any type; both count as unequal through the type
                // check below.
                val other = args[0]
                var equal = true
                // The same reference is equal without comparing any field.
                if (this !== other) {
                    if (other !is DrawableConfig) {
                        equal = false
                    } else if (drawableStartRes != other.drawableStartRes) {
                        equal = false
                    } else if (drawableEndRes != other.drawableEndRes) {
                        equal = false
                    } else if (drawableBottomRes != other.drawableBottomRes) {
                        equal = false
                    } else if (drawableTopRes != other.drawableTopRes) {
                        equal = false
                    } else if (drawableStart != other.drawableStart) {
                        equal = false
                    } else if (drawableEnd != other.drawableEnd) {
                        equal = false
                    } else if (drawableBottom != other.drawableBottom) {
                        equal = false
                    } else if (drawableTop != other.drawableTop) {
                        equal = false
                    } else if (isRtlLayout != other.isRtlLayout) {
                        equal = false
                    } else if (compoundDrawablePadding != other.compoundDrawablePadding) {
                        equal = false
                    } else if (iconWidth != other.iconWidth) {
                        equal = false
                    } else if (iconHeight != other.iconHeight) {
                        equal = false
                    } else if (compoundDrawablePaddingRes != other.compoundDrawablePaddingRes) {
                        equal = false
                    } else if (tintColor != other.tintColor) {
                        equal = false
                    } else if (widthRes != other.widthRes) {
                        equal = false
                    } else if (heightRes != other.heightRes) {
                        equal = false
                    } else if (squareSizeRes != other.squareSizeRes) {
                        equal = false
                    }
                }
                // equal stays true only when the reference matched or every one of the seventeen
                // comparisons passed.
                result = equal
            }
            1793 -> {
                // Each step adds one field's hash to the running value and multiplies the sum by
                // 31 before the next field. A null field adds 0, and Int overflow wraps silently.
                var hash = (drawableStartRes?.hashCode() ?: 0) * 31
                hash = (hash + (drawableEndRes?.hashCode() ?: 0)) * 31
                hash = (hash + (drawableBottomRes?.hashCode() ?: 0)) * 31
                hash = (hash + (drawableTopRes?.hashCode() ?: 0)) * 31
                hash = (hash + (drawableStart?.hashCode() ?: 0)) * 31
                hash = (hash + (drawableEnd?.hashCode() ?: 0)) * 31
                hash = (hash + (drawableBottom?.hashCode() ?: 0)) * 31
                hash = (hash + (drawableTop?.hashCode() ?: 0)) * 31
                // The boolean adds 1 when set and 0 otherwise, matching how it is compared in the
                // equality case.
                hash = (hash + (if (isRtlLayout) 1 else 0)) * 31
                hash = (hash + (compoundDrawablePadding?.hashCode() ?: 0)) * 31
                hash = (hash + (iconWidth?.hashCode() ?: 0)) * 31
                hash = (hash + (iconHeight?.hashCode() ?: 0)) * 31
                hash = (hash + (compoundDrawablePaddingRes?.hashCode() ?: 0)) * 31
                hash = (hash + (tintColor?.hashCode() ?: 0)) * 31
                hash = (hash + (widthRes?.hashCode() ?: 0)) * 31
                hash = (hash + (heightRes?.hashCode() ?: 0)) * 31
                // The last field is added without a final multiply; with every other field null or
                // false the hash is just squareSizeRes's hash, for example 5 for squareSizeRes =
                // 5, since 0 times 31 stays 0.
                result = hash + (squareSizeRes?.hashCode() ?: 0)
            }
            3138 -> {
                // Builds the text form by putting a label before each of the seventeen fields in
                // declaration order. StringBuilder.append writes "null" for a null field.
                val builder = StringBuilder()
                builder.append(run {
                    // Each inline block builds a label one code point at a time. CodeStrategy maps
                    // the code point to an offset and back, and a seed-derived key together with
                    // the position count shifts it, so the same character maps differently at each
                    // position.
                    val key = (DispatchSeed.value() xor 0xffffb5bb.toInt()).toShort()
                    val codes = IntArray("".length)
                    val stream = CharStream("")
                    var count = 0
                    while (stream.hasNext()) {
                        val codePoint = stream.nextCodePoint()
                        val strategy = CodeStrategy.forCode(codePoint)
                        val offset = strategy.offset(codePoint)
                        val table = KeyTable.values
                        // This block also mixes in KeyTable, cycling through its entries with
                        // count modulo the table size.
                        codes[count] = strategy.shift(offset - (table[count % table.size].toInt() xor (key + count)))
                        count++
                    }
                    String(codes, 0, count)
                }).append(drawableStartRes)
                    .append(LabelDecoder.decode("", (DispatchSeed.value() xor 0xffff9b22.toInt()).toShort()))
                    .append(drawableEndRes)
                builder.append(run {
                    val key = (SecondarySeed.value() xor 0xffffdf03.toInt()).toShort()
                    val step = (SecondarySeed.value() xor 0xffffb521.toInt()).toShort()
                    val codes = IntArray("".length)
                    val stream = CharStream("")
                    var count = 0
                    while (stream.hasNext()) {
                        val codePoint = stream.nextCodePoint()
                        val strategy = CodeStrategy.forCode(codePoint)
                        // Here the position count is multiplied by a second seed-derived step
                        // before being xored with the key, which spreads the shift further apart
                        // from one position to the next.
                        codes[count] = strategy.shift(strategy.offset(codePoint) - ((count * step) xor key.toInt()))
                        count++
                    }
                    String(codes, 0, count)
                }).append(drawableBottomRes)
                builder.append(run {
                    val key = (PrimarySeed.value() xor 0x7f80).toShort()
                    val codes = IntArray("".length)
                    val stream = CharStream("")
                    var count = 0
                    while (stream.hasNext()) {
                        val codePoint = stream.nextCodePoint()
                        val strategy = CodeStrategy.forCode(codePoint)
                        codes[count] = strategy.shift(key + key + count + strategy.offset(codePoint))
                        count++
                    }
                    String(codes, 0, count)
                }).append(drawableTopRes)
                    .append(StringDecoder.unmask("", (TertiarySeed.value() xor 0x2881).toShort()))
                    .append(drawableStart)
                    .append(
                        FieldDecoder.decode(
                            "",
                            (LabelSeed.value() xor 0xffffdd96.toInt()).toShort(),
                            (LabelSeed.value() xor 0xffffe65b.toInt()).toShort()
                        )
                    ).append(drawableEnd)
                    .append(
                        JoinDecoder.decode(
                            "",
                            (LabelSeed.value() xor 0xffffaa4b.toInt()).toShort(),
                            (LabelSeed.value() xor 0xffff960c.toInt()).toShort()
                        )
                    ).append(drawableBottom)
                    .append(TextDecoder.unmask("", (DispatchSeed.value() xor 0xffffa8ec.toInt()).toShort()))
                    .append(drawableTop)
                    .append(
                        NameDecoder.decode(
                            "",
                            (DispatchSeed.value() xor 0xffffee46.toInt()).toShort(),
                            (DispatchSeed.value() xor 0xffff8bc4.toInt()).toShort()
                        )
                    ).append(isRtlLayout)
                builder.append(run {
                    val key = (TertiarySeed.value() xor 0x654a).toShort()
                    val step = (TertiarySeed.value() xor 0x10ce).toShort()
                    val codes = IntArray("".length)
                    val stream = CharStream("")
                    var count = 0
                    while (stream.hasNext()) {
                        val codePoint = stream.nextCodePoint()
                        val strategy = CodeStrategy.forCode(codePoint)
                        codes[count] = strategy.shift(((count * step) xor key.toInt()) + strategy.offset(codePoint))
                        count++
                    }
                    String(codes, 0, count)
                }).append(compoundDrawablePadding)
                    .append(GlyphDecoder.decode("", (SecondarySeed.value() xor 0xffffdd2f.toInt()).toShort()))
                    .append(iconWidth)
                    .append(
                        FieldDecoder.unmask(
                            "",
                            (SourceSeed.value() xor 0x45ac).toShort(),
                            (SourceSeed.value() xor 0x1a58).toShort()
                        )
                    ).append(iconHeight)
                builder.append(run {
                    val key = (LabelSeed.value() xor 0xffffa2ea.toInt()).toShort()
                    val bias = (LabelSeed.value() xor 0xffff82e5.toInt()).toShort()
                    val codes = IntArray("".length)
                    val stream = CharStream("")
                    var count = 0
                    while (stream.hasNext()) {
                        val codePoint = stream.nextCodePoint()
                        val strategy = CodeStrategy.forCode(codePoint)
                        // A separate seed-derived bias is subtracted after key and position are
                        // added; in the heightRes block below it is added instead.
                        codes[count] = strategy.shift(key + count + strategy.offset(codePoint) - bias)
                        count++
                    }
                    String(codes, 0, count)
                }).append(compoundDrawablePaddingRes)
                    .append(JoinDecoder.unmask("", (TertiarySeed.value() xor 0x282f).toShort()))
                    .append(tintColor)
                    .append(StringDecoder.decode("", (DispatchSeed.value() xor 0xffffc72a.toInt()).toShort()))
                    .append(widthRes)
                builder.append(run {
                    val key = (TertiarySeed.value() xor 0x3355).toShort()
                    val bias = (TertiarySeed.value() xor 0x477b).toShort()
                    val codes = IntArray("".length)
                    val stream = CharStream("")
                    var count = 0
                    while (stream.hasNext()) {
                        val codePoint = stream.nextCodePoint()
                        val strategy = CodeStrategy.forCode(codePoint)
                        codes[count] = strategy.shift(key + count + strategy.offset(codePoint) + bias)
                        count++
                    }
                    String(codes, 0, count)
                }).append(heightRes)
                builder.append(run {
                    val key = (SuffixSeed.value() xor 0x3816).toShort()
                    val codes = IntArray("".length)
                    val stream = CharStream("")
                    var count = 0
                    while (stream.hasNext()) {
                        val codePoint = stream.nextCodePoint()
                        val strategy = CodeStrategy.forCode(codePoint)
                        val offset = strategy.offset(codePoint)
                        val table = KeyTable.values
                        codes[count] = strategy.shift((table[count % table.size].toInt() xor (key + key + count)) + offset)
                        count++
                    }
                    String(codes, 0, count)
                }).append(squareSizeRes)
                // The closing parenthesis is the only literal text; every label before it is
                // computed at run time.
                result = builder.append(')').toString()
            }
            else -> return null
        }
        return result
    }

    /**
     * Exposes route to callers outside the class, with the same rule that an id matching no case
     * yields null.
     */
    fun dispatch(id: Int, vararg args: Any?): Any? {
        return route(id, *args)
    }

    override fun equals(other: Any?): Boolean {
        // The result is cast to Boolean, so the fixed id has to reach the equality case; a null
        // result would throw.
        return route(166149, other) as Boolean
    }

    override fun hashCode(): Int {
        // The result is cast to Int, so this id has to reach the hash case.
        return route(28071) as Int
    }

    override fun toString(): String {
        // The result is cast to String, so this id has to reach the text-building case.
        return route(262164) as String
    }
}
