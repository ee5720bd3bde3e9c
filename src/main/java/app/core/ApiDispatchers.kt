package app.core

/** The task contexts of scheduled coroutine tasks: [DEFAULT] is the non-blocking one (task mode 0). */
object ApiDispatchers {
    @JvmField
    val DEFAULT: ApiDispatcher = TaskModeHolder(0)
}
