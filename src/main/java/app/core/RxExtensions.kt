package app.core

// The reactive helpers the screens call: 1 adds a subscription to the screen's bag and hands it back.
object RxExtensions {
    @JvmStatic
    fun dispatchStatic(code: Int, vararg args: Any?): Any? {
        if (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey()) != 1) return null
        (args[1] as DisposableBag).add(args[0] as Disposable)
        return args[0]
    }
}
