package app.core

/** The screens' subscription helper (the reactive library's addTo): 1 keeps a subscription in a bag, to end with it. */
object DisposableHelper {

    @JvmStatic
    fun call(code: Int, vararg args: Any?): Any? = when (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
        1 -> {
            (args[1] as DisposableBag).add(args[0] as Disposable)
            args[0]
        }
        else -> null
    }
}
