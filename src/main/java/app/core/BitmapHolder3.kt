/*
 * Pairs a BitmapSource with a Bitmap and routes every operation (field reads, copying, recycling,
 * equality, hashing and text form) through one integer-coded dispatch method. equals, hashCode and
 * toString each pass a fixed code to dispatch. The companion's dispatchStatic builds a modified
 * copy by calling the instance dispatch with either the holder's own values or new ones. Recycling
 * changes the Bitmap object itself, so any copy that shares that bitmap also sees it recycled.
 */
package app.core

import android.graphics.Bitmap

class BitmapHolder3(@JvmField val source: BitmapSource, @JvmField val bitmap: Bitmap) {
    /**
     * The branch is chosen by the remainder of i divided by a value mixed from a constant and
     * SeedProvider's key. Codes that match no case return null, and branches 1 and 5, and 2 and 4,
     * return the same field.
     */
    fun dispatch(i: Int, vararg os: Any?): Any? = when (i % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
        1 -> source
        2 -> bitmap
        3 -> {
            // A missing argument throws IndexOutOfBoundsException, and an argument of the wrong
            // type throws ClassCastException.
            val newSource = os[0] as BitmapSource
            val newBitmap = os[1] as Bitmap
            BitmapHolder3(newSource, newBitmap)
        }
        4 -> bitmap
        5 -> source
        6 -> {
            // The isRecycled check makes repeated calls harmless, since a recycled bitmap can no
            // longer be drawn or have its pixels read.
            if (!bitmap.isRecycled) {
                bitmap.recycle()
            }
            null
        }
        973 -> {
            val other = os[0]
            var equal = true
            // The same reference counts as equal; otherwise the other object must be a
            // BitmapHolder3 whose source and bitmap both compare equal by their own equals.
            if (this !== other) {
                if (other !is BitmapHolder3) {
                    equal = false
                } else if (source != other.source) {
                    equal = false
                } else if (bitmap != other.bitmap) {
                    equal = false
                }
            }
            equal
        }
        // The result is the source hash times 31 plus the bitmap hash; for example, hashes 2 and 5
        // give 67.
        1793 -> source.hashCode() * 31 + bitmap.hashCode()
        3138 -> {
            // The text is a decoded prefix, the source, a decoded middle part, the bitmap and a
            // closing parenthesis, in that order.
            val builder = StringBuilder()
                .append(
                    PrefixText.decode(
                        "",
                        (MaskSeed.value() xor 0xffff9101.toInt()).toShort(),
                        (MaskSeed.value() xor 0xffffd76c.toInt()).toShort()
                    )
                )
                .append(source)
            // base and step depend on OffsetSeed's runtime value and are truncated to 16 bits
            // before being used in the per-character key mix.
            val base = (OffsetSeed.value() xor 0x118b).toShort()
            val step = (OffsetSeed.value() xor 0x33c2).toShort()
            // Decodes the text between the two values through the key table
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var count = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.of(codePoint)
                val value = codec.decode(codePoint)
                val keys = KeyTable.keys
                // Each code point is lowered by a key-table entry, cycled by count modulo the
                // table size and xored with count*step+base, then re-encoded with the same codec.
                codes[count] = codec.encode(value - (keys[count % keys.size].toInt() xor (count * step + base)))
                count++
            }
            builder.append(String(codes, 0, count)).append(bitmap).append(')').toString()
        }
        else -> null
    }

    /**
     * Each override relies on its fixed code reaching a branch that returns the cast type; if it
     * does not, the Boolean, Int or String cast throws.
     */
    override fun equals(other: Any?): Boolean = dispatch(53529, other) as Boolean

    override fun hashCode(): Int = dispatch(181985) as Int

    override fun toString(): String = dispatch(142036) as String

    companion object {
        @JvmStatic
        fun dispatchStatic(i: Int, vararg os: Any?): Any? = when (i % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            // The arguments are, in order, the holder, the new source, the new bitmap and the
            // mask. For example, mask 2 keeps the current bitmap and takes the new source, and
            // mask 3 keeps both.
            8 -> {
                val holder = os[0] as BitmapHolder3
                val newSource = os[1] as BitmapSource?
                val newBitmap = os[2] as Bitmap?
                val mask = os[3] as Int
                val marker = os[4]
                // A set mask bit keeps the holder's current value for that argument
                holder.dispatch(
                    45051,
                    if (mask and 1 != 0) holder.source else newSource,
                    if (mask and 2 != 0) holder.bitmap else newBitmap
                ) as BitmapHolder3
            }
            else -> null
        }
    }
}

// The captcha image and its answer (CaptchaGenerator.createImage); ExpiringSession keeps it as its data.
typealias BitmapHolder = BitmapHolder3

typealias CaptchaImage = BitmapHolder3
