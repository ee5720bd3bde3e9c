/*
 * A RandomSource whose dispatch answers one case with the calling thread's ThreadLocalRandom and
 * forwards every other key to the superclass.
 */
package app.core

import java.util.concurrent.ThreadLocalRandom

class RandomProvider : RandomSource() {
    private fun dispatchImpl(i: Int, vararg args: Any?): Any? {
        val index = i % (0xcf39c92e.toInt() xor DispatchKey.get())
        return when (index) {
            // The generator belongs to the calling thread, so it is fetched on every call rather
            // than stored.
            2 -> ThreadLocalRandom.current()
            else -> super.dispatch(index, *args)
        }
    }

    override fun dispatch(i: Int, vararg args: Any?): Any? {
        return dispatchImpl(i, *args)
    }
}
