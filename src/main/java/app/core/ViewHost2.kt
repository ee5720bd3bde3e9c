package app.core

/**
 * The chain an interceptor of the copied HTTP client runs in (OkHttp's Interceptor.Chain): the
 * request so far, and the rest of the chain that turns it into a response.
 */
interface ViewHost2 {
    fun request(): ServiceRegistry

    fun proceed(request: ServiceRegistry): Response2

    fun dispatch(i: Int, vararg args: Any?): Any?
}

/** The interceptor of the copied HTTP client (OkHttp's Interceptor): the tree's Dispatchable15. */
typealias Interceptor = Dispatchable15
