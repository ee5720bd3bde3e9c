package app.core

import okhttp3.Protocol

/**
 * Builds a [Response2] (OkHttp's Response.Builder), through the codes its callers use: 2 body,
 * 3 build, 7 handshake, 10 the exchange, 15 received-at, 16 request, 17 sent-at.
 */
class ResponseBuilder2() {
    @JvmField var request: ServiceRegistry? = null
    @JvmField var protocol: Protocol? = null
    @JvmField var code: Int = -1
    @JvmField var message: String? = null
    @JvmField var handshake: CertificateConfig? = null
    @JvmField var headers: HeadersBuilder = HeadersBuilder()
    @JvmField var body: ResponseBody2? = null
    @JvmField var networkResponse: Response2? = null
    @JvmField var cacheResponse: Response2? = null
    @JvmField var priorResponse: Response2? = null
    @JvmField var sentRequestAtMillis: Long = 0L
    @JvmField var receivedResponseAtMillis: Long = 0L
    @JvmField var exchange: RequestCall? = null

    constructor(response: Response2) : this() {
        request = response.request
        protocol = response.protocol
        code = response.code
        message = response.message
        handshake = response.handshake
        headers = response.headers.dispatch(3) as HeadersBuilder
        body = response.body
        networkResponse = response.networkResponse
        cacheResponse = response.cacheResponse
        priorResponse = response.priorResponse
        sentRequestAtMillis = response.sentRequestAtMillis
        receivedResponseAtMillis = response.receivedResponseAtMillis
        exchange = response.exchange
    }

    fun invoke(code: Int, vararg args: Any?): Any? = dispatch(code, *args)

    fun dispatch(code: Int, vararg args: Any?): Any? {
        return when (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            2 -> {
                body = args[0] as ResponseBody2?
                this
            }
            3 -> {
                check(this.code >= 0) { "code < 0: ${this.code}" }
                Response2(
                    checkNotNull(request) { "request == null" },
                    checkNotNull(protocol) { "protocol == null" },
                    checkNotNull(message) { "message == null" },
                    this.code, handshake, headers.dispatch(5) as Headers2, body, networkResponse, priorResponse,
                    cacheResponse, sentRequestAtMillis, receivedResponseAtMillis, exchange
                )
            }
            7 -> {
                handshake = args[0] as CertificateConfig?
                this
            }
            10 -> {
                exchange = args[0] as RequestCall?
                this
            }
            15 -> {
                receivedResponseAtMillis = args[0] as Long
                this
            }
            16 -> {
                request = args[0] as ServiceRegistry
                this
            }
            17 -> {
                sentRequestAtMillis = args[0] as Long
                this
            }
            else -> null
        }
    }
}
