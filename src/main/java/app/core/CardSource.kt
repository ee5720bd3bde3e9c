package app.core

/**
 * The interceptor chain of a call (OkHttp's RealInterceptorChain), the [ViewHost2] each interceptor
 * gets: the interceptor at [index] runs next; after the connect step it carries the [exchange].
 * Codes: 2 the call, 4 the exchange, 6 the request, 1821 proceed; the companion's 10 copies it.
 */
class CardSource(
    @JvmField val call: RealCall,
    private val interceptors: List<Interceptor>,
    private val index: Int,
    @JvmField val exchange: RequestCall?,
    @JvmField val request: ServiceRegistry,
    @JvmField val connectTimeout: Int,
    @JvmField val readTimeout: Int,
    @JvmField val writeTimeout: Int
) : ViewHost2 {
    private var calls = 0

    fun copy(
        index: Int = this.index,
        exchange: RequestCall? = this.exchange,
        request: ServiceRegistry = this.request
    ) = CardSource(call, interceptors, index, exchange, request, connectTimeout, readTimeout, writeTimeout)

    override fun request(): ServiceRegistry = request

    override fun proceed(request: ServiceRegistry): Response2 {
        check(index < interceptors.size)
        calls++
        if (exchange != null) {
            check(calls == 1) { "network interceptor ${interceptors[index - 1]} must call proceed() exactly once" }
        }
        val next = copy(index = index + 1, request = request)
        val interceptor = interceptors[index]
        val response = interceptor.attach(next)
        if (exchange != null) {
            check(index + 1 >= interceptors.size || next.calls == 1) {
                "network interceptor $interceptor must call proceed() exactly once"
            }
        }
        checkNotNull(response.body) { "interceptor $interceptor returned a response with no body" }
        return response
    }

    override fun dispatch(i: Int, vararg args: Any?): Any? {
        return when (i % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            2 -> call
            4 -> exchange
            6 -> request
            1821 -> proceed(args[0] as ServiceRegistry)
            else -> null
        }
    }

    companion object {
        /** 10: a copy with the index, exchange and request given where the mask's bits 1, 2, 4 are clear. */
        @JvmStatic
        fun create(code: Int, vararg args: Any?): Any? {
            val chain = args[0] as CardSource
            val mask = args[7] as Int
            return when (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
                10 -> chain.copy(
                    if (mask and 1 != 0) chain.index else args[1] as Int,
                    if (mask and 2 != 0) chain.exchange else args[2] as RequestCall?,
                    if (mask and 4 != 0) chain.request else args[3] as ServiceRegistry
                )
                else -> null
            }
        }
    }
}

/** The chain under the names the exchange interceptor gives it. */
typealias RealInterceptorChain = CardSource
typealias InterceptorChain = ViewHost2
