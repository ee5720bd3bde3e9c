/*
 * Receives the lifecycle and result callbacks of one card request and turns them into actions on
 * the view held by host: showing a failure state or error messages, ending the loading state, or
 * handing cardNo, cardKey and secure back to CardHost for one card type. Every callback forwards
 * to dispatchCallback with a fixed selector, and the switch works on the selector modulo 3754, so
 * different numbers can reach the same branch. The handled flag links the success path with
 * onFinish, so it only has an effect when onSuccessWithData runs before onFinish.
 */
package app.core

import android.content.Context
import java.lang.reflect.InvocationTargetException
import jp.co.welnolia.cardapp.model.api.ApiError
import jp.co.welnolia.cardapp.model.api.ApiResponse
import jp.co.welnolia.cardapp.model.api.ErrorResponse
import jp.co.welnolia.cardapp.model.domain.CardType

class CardFlowCallback(
    @JvmField val host: CardHost,
    @JvmField val request: ResponseContext,
    @JvmField val cardNo: String,
    @JvmField val cardKey: String,
    @JvmField val secure: Boolean
) : ResponseHandler<CardType> {
    /**
     * Set only in case 1, when the result is the card type that is passed on to CardHost, and then
     * read by case 3119 to skip finishLoading; it is never reset, so one instance serves one
     * request.
     */
    @JvmField
    var handled: Boolean = false

    override fun onErrorResponse(response: ApiResponse, error: ErrorResponse) {
        // 90416 % 3754 = 320, so the ApiResponse arrives as args[0] and the ErrorResponse as
        // args[1].
        dispatchCallback(90416, response, error)
    }

    override fun onStart() {
        // 229368 % 3754 = 374, the branch that passes this callback to a static method found by
        // reflection.
        dispatchCallback(229368)
    }

    override fun onSuccess(response: ApiResponse) {
        // 268775 % 3754 = 2241, which only asks the view to show its failure state; the response
        // itself is not read.
        dispatchCallback(268775, response)
    }

    override fun onSuccessWithData(response: ApiResponse, result: CardType) {
        // 340666 % 3754 = 2806, which re-dispatches to case 1 with the CardType at args[1].
        dispatchCallback(340666, response, result)
    }

    override fun onFinish() {
        // 25643 % 3754 = 3119.
        dispatchCallback(25643)
    }

    /**
     * 314906 % 3754 = 3324, with the ApiError at args[0].
     */
    override fun onApiError(error: ApiError) {
        dispatchCallback(314906, error)
    }

    /**
     * Reaches the same switch as the callbacks; the result is null for every selector, since no
     * branch produces a value.
     */
    fun dispatch(selector: Int, vararg args: Any?): Any? {
        return dispatchCallback(selector, *args)
    }

    // Routes every public entry point through a single selector switch.
    private fun dispatchCallback(selector: Int, vararg args: Any?): Any? {
        // Only the remainder counts: 86343 = 23 × 3754 + 1, so the call from case 2806 lands in
        // case 1; a remainder with no branch returns null without side effects.
        when (selector % 3754) {
            1 -> {
                // args[1] must be a non-null CardType or the cast throws; card types other than
                // the two handled ones do nothing.
                when (args[1] as CardType) {
                    CardType.OMC_Plus -> {
                        // Set before the CardHost call so that a later onFinish leaves the loading
                        // state of this request alone.
                        handled = true
                        CardHost.dispatchStatic(112630, host, request, cardNo, cardKey, secure)
                    }

                    CardType.CF_Webiew -> {
                        // The host's context is looked up reflectively.
                        val classKey = (ShiftKey.value() xor 0x39d2).toShort()
                        // Sized by the source string's char length; each code point fills one slot
                        // and classLength counts the filled slots, so only those are turned into
                        // the String.
                        val classCodes = IntArray("".length)
                        val classCursor = CodePointCursor("")
                        var classLength = 0
                        while (classCursor.hasNext()) {
                            val codePoint = classCursor.next()
                            val shifter = CharShifter.of(codePoint)
                            classCodes[classLength] = shifter.fromOffset(shifter.toOffset(codePoint) - (classKey + classLength))
                            classLength++
                        }
                        val hostClass = Class.forName(String(classCodes, 0, classLength))
                        // The method name uses a second key, and nameShift is added back after
                        // subtracting the key plus the index.
                        val nameKey = (PrimaryKey.value() xor 0xffffebe3.toInt()).toShort()
                        val nameShift = (PrimaryKey.value() xor 0xffff85f1.toInt()).toShort()
                        val nameCodes = IntArray("".length)
                        val nameCursor = CodePointCursor("")
                        var nameLength = 0
                        while (nameCursor.hasNext()) {
                            val codePoint = nameCursor.next()
                            val shifter = CharShifter.of(codePoint)
                            nameCodes[nameLength] = shifter.fromOffset(shifter.toOffset(codePoint) - (nameKey + nameLength) + nameShift)
                            nameLength++
                        }
                        // getMethod finds only a public method with no parameters; its return
                        // value is later cast to Context, so anything else makes that cast throw.
                        val method = hostClass.getMethod(String(nameCodes, 0, nameLength))
                        val context = try {
                            method.isAccessible = true
                            method.invoke(host)
                        } catch (e: InvocationTargetException) {
                            // Rethrowing the cause lets callers see the exception raised inside
                            // the invoked method instead of the reflection wrapper.
                            throw e.cause!!
                        }
                        // Always the generic system error text; nothing from the response is
                        // shown.
                        val message = (context as Context).getString(ApiError.SYSTEM_ERROR.messageRes)
                        (CardHost.dispatchStatic(101367, host) as CardFlowView?)?.showErrorMessage(message)
                    }

                    else -> Unit
                }
            }

            320 -> {
                val error = args[1] as ErrorResponse
                var message = error.message
                // The generic system error text is looked up only when the ErrorResponse has no
                // message, using the host's Context obtained by reflection as in case 1.
                if (message == null) {
                    val hostClass = Class.forName(
                        TextCipher.decode(
                            "",
                            (PrimaryKey.value() xor 0xfffff485.toInt()).toShort(),
                            (PrimaryKey.value() xor 0xffffb4b0.toInt()).toShort()
                        )
                    )
                    val method = hostClass.getMethod(
                        NameCipher.decode("", (PrimaryKey.value() xor 0xffffeb7b.toInt()).toShort())
                    )
                    val context = try {
                        method.isAccessible = true
                        method.invoke(host)
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    }
                    message = (context as Context).getString(ApiError.SYSTEM_ERROR.messageRes)
                }
                (CardHost.dispatchStatic(101367, host) as CardFlowView?)?.showErrorMessage(message)
            }

            374 -> {
                // Loads a class, finds its declared method taking one parameter of a reflectively
                // loaded type, and calls it with this callback; invoking with a null receiver
                // requires that method to be static.
                val target = Class.forName(
                    NameCipher.decodeClassName("", (PrimaryKey.value() xor 0xffffe090.toInt()).toShort())
                )
                val parameterTypes = arrayOf<Class<*>>(
                    Class.forName(
                        LabelCipher.decode(
                            "",
                            (MaskKey.value() xor 0x4e6a).toShort(),
                            (MaskKey.value() xor 0x54f9).toShort()
                        )
                    )
                )
                val method = target.getDeclaredMethod(
                    TokenCipher.decode(
                        "",
                        (PrimaryKey.value() xor 0xffffbb7f.toInt()).toShort(),
                        (PrimaryKey.value() xor 0xffffc261.toInt()).toShort()
                    ),
                    *parameterTypes
                )
                try {
                    method.isAccessible = true
                    method.invoke(null, this)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
            }

            // The view from CardHost.dispatchStatic(101367, host) may be null, in which case this
            // and the other view calls do nothing.
            2241 -> {
                (CardHost.dispatchStatic(101367, host) as CardFlowView?)?.showFailure()
            }

            2806 -> {
                dispatch(86343, args[0] as ApiResponse, args[1] as CardType)
            }

            3119 -> {
                // After case 1 has handed the card to CardHost, onFinish skips finishLoading for
                // this request.
                if (!handled) {
                    (CardHost.dispatchStatic(101367, host) as CardFlowView?)?.finishLoading()
                }
            }

            3324 -> {
                // Unlike case 1, the message comes from this error's own messageRes, resolved
                // against the host's Context.
                val error = args[0] as ApiError
                val view = CardHost.dispatchStatic(101367, host) as CardFlowView?
                if (view != null) {
                    val hostClass = Class.forName(
                        SymbolCipher.decode("", (PrimaryKey.value() xor 0xffffbb06.toInt()).toShort())
                    )
                    val method = hostClass.getMethod(
                        SymbolCipher.decodePair(
                            "",
                            (MaskKey.value() xor 0x17b0).toShort(),
                            (MaskKey.value() xor 0x46d6).toShort()
                        )
                    )
                    val context = try {
                        method.isAccessible = true
                        method.invoke(host)
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    }
                    val message = (context as Context).getString(error.messageRes)
                    view.showErrorMessage(message)
                }
            }

            else -> return null
        }
        return null
    }
}
