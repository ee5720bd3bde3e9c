/*
 * Turns the outcomes of a login-session request into effects on the host. A received CardSession
 * is merged with the request and passed to a receiver and a controller. Errors become messages
 * through the host's response listener, and success or an unhandled finish are signaled to that
 * listener. Every override and the public dispatch method go through one private process method,
 * which picks a branch from the remainder of an operation code. Class and method names are decoded
 * at run time and resolved by reflection. The handled flag links branches: once a CardSession
 * arrives, the branch that calls onUnhandled stays silent.
 */
package app.core

import android.content.Context

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

import jp.co.welnolia.cardapp.model.api.ApiError
import jp.co.welnolia.cardapp.model.api.ApiResponse
import jp.co.welnolia.cardapp.model.api.ErrorResponse

/**
 * The constructor values serve the card-session branch: request is merged into the received
 * session, and title, subtitle and cancelable go to the controller's show call.
 */
class ApiResponseHandler7(
    val host: DispatchHost,
    val request: LoginSession,
    val title: String,
    val subtitle: String,
    val cancelable: Boolean
) : ResponseHandler<LoginSession> {

    /**
     * Set when a CardSession is forwarded and never cleared here, so it suppresses onUnhandled for
     * the rest of this instance's life.
     */
    var handled = false

    // Operation codes are reduced by the dispatch key to pick the branch.
    private fun process(op: Int, vararg args: Any?): Any? {
        // The divisor is 0xcf39c92e xor DispatchMask.value(). Kotlin's % keeps the sign of op, and
        // a zero divisor throws ArithmeticException. Unmatched remainders return null with no side
        // effects.
        when (op % (0xcf39c92e.toInt() xor DispatchMask.value())) {
            1 -> {
                // The session is read from args[1]; a value that is not a LoginSession fails the
                // cast with ClassCastException.
                val data = args[1] as LoginSession
                // Only a CardSession is forwarded; any other session falls to the else branch,
                // which shows the generic system error instead.
                if (data is CardSession) {
                    handled = true
                    // The receiver and controller get this merged copy, not data itself.
                    val item = data.copyOf(request)
                    val hostClass = Class.forName(
                        StringCipher.decode("", (DispatchMask.value() xor 0xffffa977.toInt()).toShort())
                    )
                    // A no-argument getter on the host's class supplies the receiver; the cast
                    // below throws if it returns another type.
                    val receiverGetter = hostClass.getMethod(
                        StringScrambler.decode(
                            "",
                            (ShiftMask.value() xor 0xffffcb1f.toInt()).toShort(),
                            (ShiftMask.value() xor 0xffffdcfd.toInt()).toShort()
                        )
                    )
                    val receiver = invokeMethod(receiverGetter, host) as SessionReceiver
                    // Each key is a mask value xor a constant, cut to 16 bits and sign-extended.
                    // For example, 0x18000 becomes 0x8000 as a short and then -32768 as an Int.
                    val receiverKey = (PadMask.value() xor 0x3fe).toShort().toInt()
                    val receiverBias = (PadMask.value() xor 0x5c4e).toShort().toInt()
                    val receiverClass = Class.forName(decodeText("") { i, v -> receiverKey + i + v - receiverBias })
                    val itemKey = (PadMask.value() xor 0xb1).toShort().toInt()
                    val itemClass = Class.forName(decodeText("") { i, v -> itemKey + i + v })
                    val updateKey = (OffsetMask.value() xor 0x3661).toShort().toInt()
                    // The update method is resolved by name plus one parameter of the item class.
                    // In this rule, with updateKey 5, the value at index 2 is reduced by 5 xor 2 =
                    // 7.
                    val update = receiverClass.getMethod(decodeText("") { i, v -> v - (updateKey xor i) }, itemClass)
                    invokeMethod(update, receiver, item)
                    val controllerClass = Class.forName(
                        TextCipher.decode(
                            "",
                            (TweakMask.value() xor 0x557b).toShort(),
                            (TweakMask.value() xor 0xe61).toShort()
                        )
                    )
                    val paramKey = (SeedMask.value() xor 0x3163).toShort().toInt()
                    val itemParam = Class.forName(decodeText("") { i, v ->
                        (KeyTable.VALUES[i % KeyTable.VALUES.size].toInt() xor (paramKey + paramKey + i)) + v
                    })
                    val titleParam = Class.forName(TextScrambler.decode("", (OffsetMask.value() xor 0x12bd).toShort()))
                    val subtitleParam = Class.forName(CharCipher.decode("", (DispatchMask.value() xor 0xffffcc0e.toInt()).toShort()))
                    val showKey = (SeedMask.value() xor 0x4964).toShort().toInt()
                    // java.lang.Boolean.TYPE matches only a primitive boolean parameter, so a
                    // method declared with a boxed Boolean would not be found.
                    val show = controllerClass.getMethod(
                        decodeText("") { i, v -> v - (showKey + showKey + showKey + i) },
                        itemParam,
                        titleParam,
                        subtitleParam,
                        java.lang.Boolean.TYPE
                    )
                    // Called on host, so host must be an instance of the controller class, or
                    // invoke throws IllegalArgumentException.
                    invokeMethod(show, host, item, title, subtitle, cancelable)
                } else {
                    // Whatever dispatchStatic returns is cast to a nullable listener; when it is
                    // null, no message is shown.
                    val listener = DispatchHost.dispatchStatic(101367, host) as ResponseListener?
                    if (listener != null) {
                        val contextClass = Class.forName(
                            CharScrambler.decode(
                                "",
                                (SeedMask.value() xor 0x496a).toShort(),
                                (SeedMask.value() xor 0x497a).toShort()
                            )
                        )
                        val contextKey = (SaltMask.value() xor 0x247).toShort().toInt()
                        val contextGetter = contextClass.getMethod(decodeText("") { i, v -> contextKey + contextKey + i + v })
                        // The Context comes from a reflected getter on the host and turns the
                        // SYSTEM_ERROR resource id into text.
                        val context = invokeMethod(contextGetter, host) as Context
                        listener.showMessage(context.getString(ApiError.SYSTEM_ERROR.messageRes))
                    }
                }
            }
            320 -> {
                val error = args[1] as ErrorResponse
                // The server's own message is shown unchanged; only a null message falls back to
                // the generic system error text.
                var message = error.message
                if (message == null) {
                    val classKey = (BlendMask.value() xor 0xffff803d.toInt()).toShort().toInt()
                    val contextClass = Class.forName(decodeText("") { i, v ->
                        v - (KeyTable.VALUES[i % KeyTable.VALUES.size].toInt() xor (classKey + i))
                    })
                    val methodKey = (SaltMask.value() xor 0x6736).toShort().toInt()
                    val contextGetter = contextClass.getMethod(decodeText("") { i, v -> v - (methodKey + methodKey + methodKey + i) })
                    val context = invokeMethod(contextGetter, host) as Context
                    message = context.getString(ApiError.SYSTEM_ERROR.messageRes)
                }
                (DispatchHost.dispatchStatic(101367, host) as ResponseListener?)?.showMessage(message)
            }
            374 -> {
                // A declared, possibly non-public method is looked up on a decoded class and
                // called with this handler as its single argument.
                val targetClass = Class.forName(SymbolCipher.decode("", (OffsetMask.value() xor 0x3e9a).toShort()))
                val paramKey = (PadMask.value() xor 0x4c31).toShort().toInt()
                val paramClass = Class.forName(decodeText("") { i, v -> v - (paramKey xor i) })
                val register = targetClass.getDeclaredMethod(
                    TextCipher.decode(
                        "",
                        (SaltMask.value() xor 0x2ead).toShort(),
                        (SaltMask.value() xor 0xa03).toShort()
                    ),
                    paramClass
                )
                // A null target works only if the method is static; an instance method would throw
                // NullPointerException.
                invokeMethod(register, null, this)
            }
            // Success is reported only when a listener exists; otherwise it is silently skipped.
            2241 -> (DispatchHost.dispatchStatic(101367, host) as ResponseListener?)?.onSuccess()
            // Re-enters dispatch with a new code and the first two arguments, so the branch
            // reached depends on how 37541 reduces.
            2806 -> dispatch(
                37541,
                args[0],
                args[1]
            )
            3119 -> {
                // The listener hears onUnhandled only if no CardSession has been forwarded on this
                // instance.
                if (!handled) {
                    (DispatchHost.dispatchStatic(101367, host) as ResponseListener?)?.onUnhandled()
                }
            }
            3324 -> {
                // Here the error comes from args[0], unlike the data and error-response branches,
                // which read args[1].
                val apiError = args[0] as ApiError
                val listener = DispatchHost.dispatchStatic(101367, host) as ResponseListener?
                if (listener != null) {
                    val classKey = (ShiftMask.value() xor 0xffff950d.toInt()).toShort().toInt()
                    val contextClass = Class.forName(decodeText("") { i, v -> v - (classKey + classKey + i) })
                    val methodKey = (TweakMask.value() xor 0x76ab).toShort().toInt()
                    val methodBias = (TweakMask.value() xor 0x2362).toShort().toInt()
                    // The method name subtracts both the running key and a fixed bias from each
                    // value.
                    val contextGetter = contextClass.getMethod(decodeText("") { i, v -> v - (methodKey + i) - methodBias })
                    val context = invokeMethod(contextGetter, host) as Context
                    listener.showMessage(context.getString(apiError.messageRes))
                }
            }
            else -> return null
        }
        // Matched branches also end here, so process, and with it dispatch, returns null for every
        // code or throws.
        return null
    }

    // Rebuilds a string from its encoded code points, shifting each value by the given rule.
    private fun decodeText(encoded: String, shift: (index: Int, value: Int) -> Int): String {
        // The array is sized by char count, and only the first index entries form the result.
        val points = IntArray(encoded.length)
        val reader = CodePointReader(encoded)
        var index = 0
        while (reader.hasNext()) {
            val point = reader.next()
            val codec = GlyphCodec.forCodePoint(point)
            // The same codec converts to and from values, so shift works on the codec's value
            // range rather than on raw code points.
            points[index] = codec.fromValue(shift(index, codec.toValue(point)))
            index++
        }
        return String(points, 0, index)
    }

    // Calls a reflected method, rethrowing whatever the target itself threw.
    private fun invokeMethod(method: Method, target: Any?, vararg args: Any?): Any? {
        try {
            // setAccessible allows calls to non-public methods.
            method.isAccessible = true
            return method.invoke(target, *args)
        } catch (e: InvocationTargetException) {
            // The target's own exception is rethrown; cause!! throws NullPointerException if there
            // is none.
            throw e.cause!!
        }
    }

    /**
     * Lets a code be sent from outside, the same way branch 2806 re-enters.
     */
    fun dispatch(op: Int, vararg args: Any?): Any? = this.process(op, *args)

    /**
     * Each override forwards a fixed code with its parameters in order; branches that read args
     * need the matching count.
     */
    override fun onStart() {
        process(79208)
    }

    override fun onSuccess(apiResponse: ApiResponse) {
        process(77321, apiResponse)
    }

    override fun onSuccessWithData(apiResponse: ApiResponse, data: LoginSession) {
        process(209276, apiResponse, data)
    }

    override fun onFinish() {
        process(48167)
    }

    override fun onApiError(apiError: ApiError) {
        process(348692, apiError)
    }

    override fun onErrorResponse(apiResponse: ApiResponse, errorResponse: ErrorResponse) {
        process(218052, apiResponse, errorResponse)
    }
}
