/*
 * Callback that passes the outcome of an HTTP call to a CancellableCallValue. onResponse and
 * onFailure each forward to handle with a code. One branch resumes the call with an error built
 * from the throwable. The other resumes with the response value when the response reports enabled,
 * and with an error otherwise. An enabled response with no value yields an error whose message
 * names the declaring class and method taken from the request's InvocationInfo tag.
 */
package app.core

import java.lang.reflect.Method

class ValueSubscriber(
    @JvmField val call: CancellableCallValue,
) : HttpResultCallback {
    private fun handle(
        code: Int,
        vararg os: Any?,
    ): Any? {
        when (code % (0xCF39C92E.toInt() xor DispatchSeed.value())) {
            2361 -> {
                // The throwable is read from the second argument, after the request call.
                val e = os[1] as Throwable
                this.call.resumeWith(ResultBox.unwrap(ErrorWrapper.wrapAndThrow(108867, e)))
            }

            2461 -> {
                val subscription = os[0] as RequestCall
                val response = os[1] as Validated
                val result: Any? =
                    when {
                        // Only an enabled response can resume with a value. A null value() falls
                        // through to building the error message.
                        response.isEnabled() -> {
                            response.value() ?: run {
                                // The !! throws NullPointerException if the request carries no
                                // InvocationInfo tag.
                                val invocation = subscription.request().tag(InvocationInfo::class.java)!!
                                val method: Method = invocation.method()

                                // Decode the message prefix
                                val prefixKey = (ShiftKeySeed.value() xor 0xffffcbf5.toInt()).toShort()
                                val prefixShift = (ShiftKeySeed.value() xor 0xffffa544.toInt()).toShort()
                                val reader = CodePointReader("")
                                val codes = IntArray("".length)
                                var n = 0
                                while (reader.hasNext()) {
                                    val point = reader.next()
                                    val codec = CharCodec.of(point)
                                    // Each point is decoded, raised by prefixKey, prefixShift and
                                    // its position n, and encoded again.
                                    codes[n] = codec.encode(prefixKey + n + codec.decode(point) + prefixShift)
                                    n++
                                }

                                // The message joins the decoded prefix, the declaring class name,
                                // a dot, the method name and a second decoded suffix.
                                val message =
                                    StringBuilder()
                                        .append(String(codes, 0, n))
                                        .append(method.declaringClass.name)
                                        .append('.')
                                        .append(method.name)
                                        .append(StringDecoder.decode("", (SaltKeySeed.value() xor 0x630b).toShort()))
                                        .toString()
                                ErrorWrapper.wrapAndThrow(108867, NullCheckException(message))
                            }
                        }

                        else -> ErrorWrapper.wrapAndThrow(108867, ValidatedFallback(response))
                    }
                // Both the value path and the error paths reach the call through ResultBox.unwrap.
                this.call.resumeWith(ResultBox.unwrap(result))
            }

            else -> return null
        }
        return null
    }

    override fun dispatch(
        code: Int,
        vararg os: Any?,
    ): Any? = handle(code, *os)

    override fun onResponse(
        subscription: RequestCall,
        response: Validated,
    ) {
        // Passes the request first and the response second, the positions the value branch reads.
        handle(40001, subscription, response)
    }

    override fun onFailure(
        subscription: RequestCall,
        e: Throwable,
    ) {
        // The throwable goes in the second position, where the error branch reads it.
        handle(272649, subscription, e)
    }
}
