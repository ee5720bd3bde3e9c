/*
 * Runs a ClickAction2 callback as a Runnable by routing run through a key-selected branch.
 */
package app.core

class CallbackRunnable(@JvmField val callback: ClickAction2) : Runnable {

    /**
     * Only one remainder forwards to callback; every other gives null.
     */
    private fun runTask(seed: Int, vararg params: Any?): Any? {
        when (seed % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            2796 -> callback.dispatch(168937)
        }
        return null
    }

    fun dispatch(seed: Int, vararg params: Any?): Any? = runTask(seed, *params)

    override fun run() {
        runTask(21566)
    }
}
