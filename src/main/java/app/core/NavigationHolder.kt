package app.core

class NavigationHolder(@JvmField val navigator: Dispatcher20) : HandlerFactory5 {
    fun getNavigator(call: ClientCall): Dispatcher20 = navigator

    // Routes an obfuscated member index to the matching member.
    override fun dispatch(methodId: Int, vararg args: Any?): Any? {
        return when (methodId % (0xcf39c92e.toInt() xor DispatchSeed.value())) {
            3334 -> getNavigator(args[0] as ClientCall)
            else -> null
        }
    }
}
