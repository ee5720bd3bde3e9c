/*
 * Builds the Intent that opens SimpleContainerActivity with six extras, whose keys are decoded at
 * runtime from key-derived shorts. The typed newIntentWithDefaults calls invoke with a fixed
 * selector. The companion form first resolves defaults from a bit mask and then delegates to the
 * typed method, so both typed entry points end in invoke.
 */
package app.core

import android.content.Context
import android.content.Intent

class IntentBuilder {
    /**
     * The selector is taken modulo a divisor derived from DispatchKey.key(), and any remainder
     * other than 1 yields null. args must hold, in order, the Context, a String, a Boolean, a
     * nullable String and two Booleans, or the casts throw.
     */
    operator fun invoke(cipherId: Int, vararg args: Any?): Any? = when (cipherId % (0xcf39c92e.toInt() xor DispatchKey.key())) {
        1 -> Intent(args[0] as Context, SimpleContainerActivity::class.java).apply {
            putExtra(ExtraDecoder.decode("", (NameKey.key() xor 0x60a0).toShort()), args[1] as String)
            // Decodes the key of the second extra one code point at a time
            val secondKeyShift = (LabelKey.key() xor 0x2ab1).toShort()
            val secondKeyPoints = IntArray("".length)
            val secondKeyReader = CodePointReader("")
            var secondKeyLength = 0
            while (secondKeyReader.hasNext()) {
                val codePoint = secondKeyReader.nextCodePoint()
                val codec = CharCodec.forCodePoint(codePoint)
                // Each code point is shifted up by the key XOR its index, so at index 2 it gains
                // shift xor 2.
                secondKeyPoints[secondKeyLength] = codec.encode((secondKeyShift.toInt() xor secondKeyLength) + codec.decode(codePoint))
                secondKeyLength++
            }
            putExtra(String(secondKeyPoints, 0, secondKeyLength), args[2] as Boolean)
            // args[3] may be null, and is then stored as a null String extra.
            putExtra(KeyDecoder.decodeSingleKey("", (ValueKey.key() xor 0x3fb3).toShort()), args[3] as String?)
            putExtra(NameDecoder.decode("", (ExtraKey.key() xor 0xffff908c.toInt()).toShort()), args[4] as Boolean)
            // Decodes the key of the last extra one code point at a time
            val lastKeyBase = (ExtraKey.key() xor 0xffff9cb6.toInt()).toShort()
            val lastKeyStep = (ExtraKey.key() xor 0xffffc0bb.toInt()).toShort()
            val lastKeyPoints = IntArray("".length)
            val lastKeyReader = CodePointReader("")
            var lastKeyLength = 0
            while (lastKeyReader.hasNext()) {
                val codePoint = lastKeyReader.nextCodePoint()
                val codec = CharCodec.forCodePoint(codePoint)
                // Here each code point is lowered by (index * step) xor base, so at index 0 only
                // base is subtracted.
                lastKeyPoints[lastKeyLength] = codec.encode(codec.decode(codePoint) - ((lastKeyLength * lastKeyStep) xor lastKeyBase.toInt()))
                lastKeyLength++
            }
            putExtra(String(lastKeyPoints, 0, lastKeyLength), args[5] as Boolean)
        }
        else -> null
    }

    /**
     * The cast fails unless selector 180193 reduces to the Intent-building case under the runtime
     * key.
     */
    fun newIntentWithDefaults(context: Context, type: String,
        initMP3: Boolean = false, value: String? = null, isWeb: Boolean = false, isRaw: Boolean = false): Intent =
        invoke(180193, context, type, initMP3, value, isWeb, isRaw) as Intent

    /**
     * For example, mask 12 sets bits 4 and 8, which forces initMP3 to false and value to null,
     * while isWeb and isRaw pass through unchanged.
     */
    companion object {
        /** [newIntentWithDefaults] as compiled callers reach it: each set bit of [mask] (from bit 2) takes that argument's default. */
        @JvmStatic
        fun newIntentWithDefaults(code: Int, builder: IntentBuilder, context: Context, type: String, initMP3: Boolean, value: String?,
            isWeb: Boolean, isRaw: Boolean, mask: Int, marker: Any?): Intent = builder.newIntentWithDefaults(context, type,
            if (mask and 4 != 0) false else initMP3, if (mask and 8 != 0) null else value,
            if (mask and 16 != 0) false else isWeb, if (mask and 32 != 0) false else isRaw)
    }
}
