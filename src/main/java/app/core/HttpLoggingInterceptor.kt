package app.core

import java.util.concurrent.TimeUnit

/**
 * The HTTP logging interceptor of the DI module (OkHttp's): by its level it
 * logs nothing, the request and response lines, also their headers, or also their bodies. Case 1
 * sets the level.
 */
class HttpLoggingInterceptor @JvmOverloads constructor(
    private val logger: (String) -> Unit = { message -> TextSink.DEFAULT.write(message) }
) : Dispatchable15 {
    enum class Level { NONE, BASIC, HEADERS, BODY }

    @Volatile
    var level: Level = Level.NONE
        private set

    fun MTC(code: Int, vararg args: Any?): Any? {
        return when (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            1 -> {
                level = args[0] as Level
                this
            }
            else -> null
        }
    }

    override fun dispatch(i: Int, vararg objectArray: Any?): Any? = MTC(i, *objectArray)

    override fun attach(host: ViewHost2): Response2 {
        val level = this.level
        val request = host.request()
        if (level == Level.NONE) return host.proceed(request)

        val logBody = level == Level.BODY
        val logHeaders = logBody || level == Level.HEADERS
        val requestBody = request.metadata
        var requestLine = "--> ${request.name} ${request.enabled}"
        if (!logHeaders && requestBody != null) requestLine += " (${requestBody.dispatch(1)}-byte body)"
        logger(requestLine)
        if (logHeaders) {
            logHeaders(request.entries)
            if (logBody && requestBody != null) {
                val buffer = Buffer2()
                requestBody.dispatch(5, buffer)
                logger("")
                logger(String(buffer.readByteArray(), Charsets.UTF_8))
            }
            logger("--> END ${request.name}")
        }

        val startNs = System.nanoTime()
        var response = try {
            host.proceed(request)
        } catch (e: Exception) {
            logger("<-- HTTP FAILED: $e")
            throw e
        }
        val tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs)
        logger("<-- ${response.code} ${response.message} ${response.request.enabled} (${tookMs}ms)")
        if (logHeaders) {
            logHeaders(response.headers)
            val body = response.body
            if (logBody && body != null) {
                val bytes = java.nio.channels.Channels.newInputStream(body.getSource()).use { it.readAllBytes() }
                val copy = Buffer2()
                copy.write(bytes, 0, bytes.size)
                val contentType = body.getContentType()
                val builder = ResponseBuilder2(response)
                builder.dispatch(2, object : ResponseBody2() {
                    override fun getContentType(): ByteSource2? = contentType
                    override fun getContentLength(): Long = bytes.size.toLong()
                    override fun getSource(): ByteChannelReader = copy
                })
                response = builder.dispatch(3) as Response2
                logger("")
                logger(String(bytes, contentType?.charset(Charsets.UTF_8) ?: Charsets.UTF_8))
            }
            logger("<-- END HTTP")
        }
        return response
    }

    private fun logHeaders(headers: Headers2) {
        for (n in 0 until headers.namesAndValues.size / 2) {
            logger(headers.namesAndValues[2 * n] + ": " + headers.namesAndValues[2 * n + 1])
        }
    }
}
