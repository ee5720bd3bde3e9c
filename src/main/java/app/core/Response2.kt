/*
 * Holds one HTTP exchange's result: status, protocol, headers, an optional body, the linked
 * network, cache and prior responses, and the send and receive times. Most reads go through
 * dispatch, whose selector is reduced modulo a runtime-derived divisor. close and toString call
 * dispatch with fixed selectors, so their behavior depends on which case those selectors reach.
 * Cache directives are parsed from the headers on first request and then kept in cacheControl.
 */
package app.core

import java.io.Closeable
import okhttp3.Protocol

class Response2(request: ServiceRegistry, val protocol: Protocol, val message: String, val code: Int, val handshake: CertificateConfig?,
    val headers: Headers2, val body: ResponseBody2?, val networkResponse: Response2?, val priorResponse: Response2?,
    val cacheResponse: Response2?, val sentRequestAtMillis: Long, val receivedResponseAtMillis: Long, val exchange: RequestCall?) : Closeable {

    val request: ServiceRegistry = request
    /**
     * Any 2xx code counts, so 204 is successful while 301 and 404 are not.
     */
    val isSuccessful: Boolean get() = code in 200..299
    /**
     * Starts null, is filled once by dispatch case 9, and is reused after that.
     */
    var cacheControl: CacheControl2? = null
    /**
     * Falls back to defaultValue whenever the headers lookup returns null.
     */
    fun header(name: String, defaultValue: String? = null): String? =
        headers.invoke(300321, name) as String? ?: defaultValue

    override fun close() {
        dispatch(45827)
    }
    override fun toString(): String = dispatch(29416) as String

    operator fun invoke(cipherId: Int, vararg args: Any?): Any? = dispatch(cipherId, *args)

    /**
     * Remainders 1 to 17 expose fields and helpers, and anything unmatched returns null.
     */
    fun dispatch(cipherId: Int, vararg args: Any?): Any? = when (cipherId % (0xcf39c92e.toInt() xor DispatchKey.key())) {
        1 -> header(args[0] as String, args[1] as String?)
        2 -> headers
        3 -> isSuccessful
        4 -> message
        5 -> networkResponse
        6 -> ResponseBuilder2(this)
        7 -> cacheResponse
        8 -> body
        9 -> cacheControl ?: (CacheControl2.Companion.invoke(7509, headers) as CacheControl2).also { result -> cacheControl = result }
        10 -> protocol
        11 -> receivedResponseAtMillis
        12 -> request
        13 -> sentRequestAtMillis
        14 -> priorResponse
        15 -> code
        16 -> exchange
        17 -> handshake
        779 -> {
            val responseBody = body
            // With a body, the body is closed and the case returns null; without one, error throws
            // IllegalStateException.
            if (responseBody != null) {
                responseBody.close()
                null
            } else {
                // Decodes the error message one code point at a time
                val shift = (ErrorKey.key() xor 0x7701).toShort()
                val codePoints = IntArray("".length)
                val reader = CodePointReader("")
                var length = 0
                while (reader.hasNext()) {
                    val codePoint = reader.nextCodePoint()
                    val codec = CharCodec.forCodePoint(codePoint)
                    // Subtracts twice the shift plus the index, so the code point at index 3 loses
                    // 2 * shift + 3.
                    codePoints[length] = codec.encode(codec.decode(codePoint) - (shift + shift + length))
                    length++
                }
                error(String(codePoints, 0, length))
            }
        }
        // Joins the decoded labels with the protocol, the code, the message and whatever the
        // request returns for selector 367902.
        3138 -> StringDecoder.decode("", (LabelKey.key() xor 0x6ed3).toShort(), (LabelKey.key() xor 0x4efd).toShort()) + protocol +
            TextDecoder.decode("", (CodeKey.key() xor 0xffff933c.toInt()).toShort(), (CodeKey.key() xor 0xffffecfd.toInt()).toShort()) + code +
            LabelDecoder.decode("", (DispatchKey.key() xor 0xffff99fe.toInt()).toShort()) + message +
            KeyDecoder.decode("", (RequestKey.key() xor 0x5220).toShort(), (RequestKey.key() xor 0x7978).toShort()) +
            request.invoke(367902) + ""
        else -> null
    }

    companion object {
        /** 19: a header's value, or the default unless the mask's bit 2 is set (Response.header$default). */
        @JvmStatic
        fun dispatchStatic(code: Int, vararg args: Any?): Any? =
            if (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey()) == 19) {
                (args[0] as Response2).header(args[1] as String, if ((args[3] as Int) and 2 != 0) null else args[2] as String?)
            } else {
                null
            }

        @JvmStatic
        fun staticDispatch(code: Int, vararg args: Any?): Any? = dispatchStatic(code, *args)
    }
}

/** A response and its cache directives under the names the cache's check [RedirectChecker] gives them. */
typealias ServerResponse = Response2
typealias CachePolicy = CacheControl2
