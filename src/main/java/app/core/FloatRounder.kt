package app.core

/** Rounds a float to the nearest int (code 2), as the balloon's sizes in pixels need it (FloatIntConverter). */
open class FloatRounder {
    companion object {
        @JvmStatic
        fun roundFloat(code: Int, vararg args: Any?): Any? = when (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            2 -> Math.round(args[0] as Float)
            else -> null
        }
    }
}
