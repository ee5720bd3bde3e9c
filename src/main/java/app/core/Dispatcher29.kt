package app.core

/**
 * A view model that bindings and their click listeners reach by code (Invoker2, the models of
 * NotificationMediaBinding2 and BalloonCardBinding2): invoke and dispatch are one entry.
 */
interface Dispatcher29 {
    fun invoke(key: Int, vararg args: Any?): Any?

    fun dispatch(key: Int, vararg args: Any?): Any? = invoke(key, *args)
}
