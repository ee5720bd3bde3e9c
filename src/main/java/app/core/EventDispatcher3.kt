/*
 * Implements Defaults15 with a dispatcher that always returns null. Its only case casts its two
 * arguments and does nothing else.
 */
package app.core

class EventDispatcher3 : Defaults15 {
    private fun handle(id: Int, vararg args: Any?): Any? {
        when (id % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            313 -> {
                // No-op handler; the arguments are only type-checked.
                val state = args[0] as RouteState?
                val route = args[1] as ProxyRoute
            }
        }
        return null
    }

    override fun invoke(id: Int, vararg args: Any?): Any? = handle(id, *args)
}
