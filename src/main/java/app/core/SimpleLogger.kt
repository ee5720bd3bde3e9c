/*
 * Writes each string it gets through PlatformBase's static dispatcher, passing the base taken from
 * PlatformBase's companion, which may be null.
 */
package app.core

class SimpleLogger : TextSink {
    private fun dispatchLog(i2: Int, vararg args: Any?): Any? {
        // Only one case does anything; every code returns null.
        when (i2 % (0xcf39c92e.toInt() xor DispatchSeed.seed())) {
            499 -> {
                val s = args[0] as String
                val base = PlatformBase.Companion.dispatch(150163) as PlatformBase?
                PlatformBase.dispatchStatic(0x35296, base, s, 0, null, 6, null)
            }
        }
        return null
    }

    override fun write(s: String) {
        dispatchLog(248263, s)
    }

    /**
     * Any code goes through the same remainder selection and always returns null.
     */
    override fun dispatch(i2: Int, vararg args: Any?): Any? = dispatchLog(i2, *args)
}
