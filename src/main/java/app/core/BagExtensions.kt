package app.core

/** The reactive library's addTo as the screens reach it (code 1): adds a subscription to a bag and gives it back. */
object BagExtensions {
    @JvmStatic
    fun dispatchStatic(code: Int, vararg args: Any?): Any? = when (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
        1 -> {
            (args[1] as DisposableBag).add(args[0] as Disposable)
            args[0]
        }
        else -> null
    }

    @JvmStatic
    fun check(code: Int, vararg args: Any?): Any? = dispatchStatic(code, *args)

    @JvmStatic
    fun call(code: Int, vararg args: Any?): Any? = dispatchStatic(code, *args)
}

// The screens' other names for it and for the subscription (Disposable) it takes.
typealias CheckUtil = BagExtensions
typealias DisposableHelper = BagExtensions
typealias SubscriptionToken = Disposable
typealias SubscriptionHandle = Disposable
typealias TaskHandle = Disposable
