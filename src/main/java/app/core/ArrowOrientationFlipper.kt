/*
 * Mirrors a tooltip arrow's horizontal orientation on request, through one numeric-id entry point.
 * invoke forwards to flipArrow, which takes the id's remainder against a value built from
 * SeedProvider.getIntKey(). It flips only in branch 1 and returns null for every other remainder.
 */
package app.core

import com.skydoves.balloon.ArrowOrientation

class ArrowOrientationFlipper {

    private fun flipArrow(id: Int, vararg args: Any?): Any? { when (id % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
    1 -> {
                // args[0] must be an ArrowOrientation and args[1] a Boolean, or the casts throw
                // ClassCastException.
                var orientation = args[0] as ArrowOrientation
                val booleanValue = args[1] as Boolean
                val key = (SecureRandomSource.nextInt2() xor 0x2a87).toShort()
        val key2 = (SecureRandomSource.nextInt2() xor 0x6caf).toShort()
        val chars = IntArray("".length)
        val reader = CharStream("")
                var index = 0
        while (reader.hasNext()) {
            val code = reader.nextCode()
            val strategy = CodeStrategy.forCode(code)
            chars[index] = strategy.shift(key + index + strategy.offset(code) + key2)
                    index++
                }
        String(chars, 0, index)
                // A false flag returns the orientation unchanged, so (START, false) gives START.
                // With true, START and LEFT become END, END and RIGHT become START, and any other
                // value passes through, so (LEFT, true) gives END.
                if (!booleanValue) return orientation
                return when (orientation) {
                ArrowOrientation.START,
            ArrowOrientation.LEFT -> ArrowOrientation.END

            ArrowOrientation.END,
            ArrowOrientation.RIGHT -> ArrowOrientation.START

                    else -> orientation
                }
            }
else -> return null
} 
}
operator fun invoke(id: Int, vararg args: Any?): Any? = flipArrow(id, *args)
}
