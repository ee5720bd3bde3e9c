/*
 * Base for a named request that holds an owner and a start time, read and written through one
 * integer-selected switch in handleState. dispatch and toString both enter that switch. execute
 * goes through dispatch, so a subclass that overrides dispatch can supply the run step. The owner
 * can be attached once: later attempts with a different owner throw.
 */
package app.core

abstract class CancelableRequest(
    @JvmField val name: String,
    @JvmField val cancelable: Boolean = true
) {
    @JvmField
    var owner: BinderBaseKeys? = null

    /**
     * Starts at -1 until remainder 7 stores a Long.
     */
    @JvmField
    var startTime = -1L

    private fun handleState(i: Int, vararg os: Any?): Any? {
        var result: Any? = null
        // The selector is reduced modulo a value computed from SeedProvider.getIntKey().
        // Remainders 1 to 4 read a field, 5 attaches an owner and 7 sets startTime. Any unlisted
        // remainder returns null at once.
        when (i % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            1 -> result = cancelable
            2 -> result = name
            3 -> result = startTime
            4 -> result = owner

            5 -> {
                val newOwner = os[0] as BinderBaseKeys
                val current = owner
                // Identity, not equals, decides: passing the owner already held does nothing, the
                // first owner is stored, and a different owner while one is held throws
                // IllegalStateException.
                if (current !== newOwner) {
                    if (current == null) {
                        owner = newOwner
                    } else {
                        // Decode the message for a request that already has another owner
                        val key = (CipherSeed.seed() xor 0x16fa).toShort()
                        // The array gets one slot per input char, and n counts the codes written.
                        val codes = IntArray("".length)
                        val reader = Char4("")
                        var n = 0
                        while (reader.hasMore()) {
                            val code = reader.nextCode()
                            val strategy = CodeStrategy2.newStrategy(code)
                            // Each code is recovered by subtracting key xor its position before
                            // unprocess.
                            codes[n] = strategy.unprocess(strategy.processCode(code) - (key.toInt() xor n))
                            n++
                        }
                        throw IllegalStateException(String(codes, 0, n))
                    }
                }
            }
            7 -> startTime = os[0] as Long
            // A second remainder that returns name.
            3138 -> result = name
            else -> return null
        }
        return result
    }

    open fun dispatch(i: Int, vararg args: Any?): Any? = handleState(i, *args)

    /** Runs the task once (code 6): the delay to its next run, or -1. */
    open fun execute(): Long = dispatch(6) as Long

    override fun toString(): String {
        // The cast needs the switch to return a String for this selector.
        return handleState(269672) as String
    }
}
