/*
 * Implements a String response callback in which each callback method forwards a fixed integer
 * code and its arguments to one private handler, which picks a branch by the remainder of that
 * code modulo a divisor built from SeedProvider.getIntKey(). The branches work on the
 * CardSessionStore and Context that SessionHost.dispatchStatic returns for the owner. They can
 * store an identifier code or a message, clear the session or all data, or call a method found by
 * reflection with this handler as its argument. Every path ends in null, a thrown exception or a
 * further call into the handler.
 */
package app.core

import android.content.Context
import jp.co.welnolia.cardapp.model.api.ApiError
import jp.co.welnolia.cardapp.model.api.ApiResponse
import jp.co.welnolia.cardapp.model.api.ErrorResponse
import java.lang.reflect.InvocationTargetException

class ApiErrorHandler(private val owner: SessionHost) : ResponseCallback<String> {
    private fun handleResponse(i: Int, vararg os: Any?): Any? {
        // The divisor is the constant XOR the seed key, and a branch runs only when the remainder
        // equals its label. Remainders with no label fall through to return null. Kotlin's % keeps
        // the dividend's sign, and a zero divisor throws ArithmeticException.
        when (i % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            // Re-enters through dispatch with a new code, passing the response and the String data
            // on unchanged, and returns that nested call's result.
            2806 -> return this.dispatch(
                240257, os[0] as ApiResponse, os[1] as String
            )

            // Reads the identifier from os[1], so this branch needs at least two arguments.
            1 -> {
                ((SessionHost.dispatchStatic(75090, owner) as CardSessionStore)
                    .apply {
                        this.setIdentifierCode(os[1] as String)
                    })
            }

            320 -> {
                val apiResponse = os[0] as ApiResponse
                val response =
                    os[1] as ErrorResponse
                // Uses the SYSTEM_ERROR message resource, read through the owner's Context, when
                // the error response carries no message of its own.
                val message = response
                    .message
                    ?: (SessionHost.dispatchStatic(
                        198971, owner
                    ) as Context)
                        .getString(
                            ApiError.SYSTEM_ERROR
                                .messageRes
                        )
                ((SessionHost.dispatchStatic(75090, owner) as CardSessionStore)
                    .apply {
                        this.setNinshoMoji(message)
                    })
            }

            3119 -> {
                (SessionHost.dispatchStatic(75090, owner) as CardSessionStore)
                    .clearSession()
            }

            2241 -> {
                (SessionHost.dispatchStatic(75090, owner) as CardSessionStore)
                    .clearAll()
            }

            // Reads os[0] as an ApiError, resolves its message resource through the owner's
            // Context and stores the text with setNinshoMoji.
            3324 -> {
                ((SessionHost.dispatchStatic(75090, owner) as CardSessionStore)
                    .apply {
                        this.setNinshoMoji(
                            (SessionHost.dispatchStatic(198971, owner) as Context)
                                .getString(
                                    (os[0] as ApiError)
                                        .messageRes
                                )
                        )
                    })
            }

            374 -> {
                kotlin.run {
                    // Decodes the target class name from its encoded code points.
                    val shift = (SeedProvider.getIntKey() xor 0xffffa5ec.toInt()).toShort()
                    // The array is sized by char count, which is at least the number of code
                    // points, so the String built from the first count entries holds exactly the
                    // decoded points.
                    val codes = IntArray("".length)
                    val reader = CodePointIterator("")
                    var count = 0
                    while (reader.hasNext()) {
                        val point = reader.next()
                        val codec = GlyphCodec.of(point)
                        // Each point moves back, within its codec's offset space, by the
                        // key-derived shift plus the point's index.
                        codes[count] = codec.fromOffset(codec.toOffset(point) - (shift + count))
                        count++
                    }
                    val targetClass = Class.forName(String(codes, 0, count))
                    // The single parameter type is another class whose name is decoded with
                    // DeltaSeed-derived keys.
                    val parameterTypes = arrayOf<Class<out Any?>?>(
                        Class.forName(
                            SymbolCipher.decode(
                                "",
                                (DeltaSeed.getIntKey() xor 0x1f6d).toShort(),
                                (DeltaSeed.getIntKey() xor 0x2ca7).toShort()
                            )
                        )
                    )
                    targetClass
                        .getDeclaredMethod(
                            TokenCipher.decode(
                                "",
                                (BetaSeed.getIntKey() xor 0x5ae).toShort(),
                                (BetaSeed.getIntKey() xor 0x2d80).toShort()
                            ),
                            *parameterTypes
                        )
                        .also {
                            try {
                                // Turning off access checks lets a non-public method be called,
                                // and the null receiver means the method must be static.
                                it.isAccessible = true
                                it.invoke(
                                    null,
                                    *arrayOf<Any?>(this)
                                )
                            } catch (e: InvocationTargetException) {
                                // Rethrows the invoked method's own exception instead of the
                                // reflective wrapper. The !! throws NullPointerException if the
                                // wrapper has no cause.
                                throw e.cause!!
                            }
                        }
                }
            }

        }
        return null
    }

    /**
     * Public entry into the same handler, which branch 2806 also uses to re-enter it.
     */
    fun dispatch(i: Int, vararg os: Any?): Any? {
        return this.handleResponse(i, *os)
    }

    override fun onApiError(error: ApiError) {
        this.handleResponse(
            326168, error
        )
    }

    /**
     * Passes no arguments, so any branch this code reaches must not read os.
     */
    override fun onStart() {
        this.handleResponse(206844)
    }

    override fun onErrorResponse(response: ApiResponse, error: ErrorResponse) {
        this.handleResponse(
            105432, response, error
        )
    }

    override fun onSuccess(response: ApiResponse) {
        this.handleResponse(
            219973, response
        )
    }

    override fun onSuccessWithData(response: ApiResponse, responseData: String) {
        this.handleResponse(
            179244, response, responseData
        )
    }

    override fun onFinish() {
        this.handleResponse(235867)
    }
}
