package app.core

/**
 * Turns the application's request into a network request (OkHttp's BridgeInterceptor): the body's
 * type and length (or chunked encoding), the host and keep-alive headers; the response is handed
 * back for the application's request.
 */
object BridgeInterceptor : Interceptor {
    override fun attach(host: ViewHost2): Response2 {
        val userRequest = host.request()
        val builder = userRequest.dispatch(8) as ComponentContext
        val body = userRequest.metadata
        if (body != null) {
            (body.dispatch(2) as ByteSource2?)?.let { builder.dispatch(2, "Content-Type", it.toString()) }
            val contentLength = body.dispatch(1) as Long
            if (contentLength != -1L) {
                builder.dispatch(2, "Content-Length", contentLength.toString())
                builder.dispatch(5, "Transfer-Encoding")
            } else {
                builder.dispatch(2, "Transfer-Encoding", "chunked")
                builder.dispatch(5, "Content-Length")
            }
        }
        val url = userRequest.enabled
        if (userRequest.dispatch(4, "Host") == null) {
            val defaultPort = if (url.dispatch(8) as Boolean) 443 else 80
            builder.dispatch(2, "Host", if (url.port == defaultPort) url.host else "${url.host}:${url.port}")
        }
        if (userRequest.dispatch(4, "Connection") == null) {
            builder.dispatch(2, "Connection", "Keep-Alive")
        }
        val networkResponse = host.proceed(builder.dispatch(1) as ServiceRegistry)
        return ((networkResponse.invoke(6) as ResponseBuilder2).dispatch(16, userRequest) as ResponseBuilder2)
            .dispatch(3) as Response2
    }

    override fun dispatch(i: Int, vararg objectArray: Any?): Any? =
        if (i % (0xcf39c92e.toInt() xor SeedProvider.getIntKey()) == 3166) attach(objectArray[0] as ViewHost2) else null
}
