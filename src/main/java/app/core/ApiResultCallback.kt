/*
 * Receives the outcome of a card-type API request and routes it to the presenter and its view.
 * Each listener override passes a fixed code, with its arguments, into handle, which picks a
 * branch from the remainder of that code against a divisor built from ConfigFlags.modulus(). The
 * branches show progress, cancel the view, show an error message, or pass a successful CardType
 * back through CardPresenter.call. The view is fetched again through CardPresenter.call(75086,
 * ...) each time, so a null view skips the update. Error text comes from a Context that a
 * no-argument method, resolved reflectively, returns when invoked on the presenter.
 */
package app.core

import android.content.Context
import jp.co.welnolia.cardapp.model.api.ApiError
import jp.co.welnolia.cardapp.model.api.ApiResponse
import jp.co.welnolia.cardapp.model.api.ErrorResponse
import jp.co.welnolia.cardapp.model.domain.CardType
import java.lang.reflect.InvocationTargetException

/**
 * presenter, label, tag and enabled are kept only so the success branch can pass them on, in that
 * order, after the CardType.
 */
class ApiResultCallback(
    val presenter: CardPresenter,
    val label: String,
    val tag: String,
    val enabled: Boolean
) : ResponseHandler<CardType> {
    /**
     * Argument positions differ by branch: the ErrorResponse and CardType branches read os[1] with
     * the ApiResponse in os[0], while the ApiError branch reads os[0]. Every branch, and every
     * unmatched remainder, returns null.
     */
    private fun handle(i: Int, vararg os: Any?): Any? {
        // With the positive codes used in this class the remainder is never negative; a divisor of
        // zero would throw ArithmeticException.
        when (i % (0xCF39C92E.toInt() xor ConfigFlags.modulus())) {
            1 -> {
                val cardType = os[1] as CardType
                // The result is forwarded together with the presenter and the three constructor
                // values.
                CardPresenter.call(123889, arrayOf<Any?>(presenter, cardType, label, tag, enabled))
            }
            320 -> {
                val error = os[1] as ErrorResponse
                // The system-error resource text is used only when the server's message is null.
                val message: String = error.message ?: run {
                    val target = presenter
                    // The key comes from SeedGenerator.nextInt(), so the class name built below
                    // depends on that generator's current output; each character is shifted by
                    // twice the key plus its index.
                    val key = (SeedGenerator.nextInt() xor 0x694b).toShort()
                    val classChars = IntArray("".length)
                    val classReader = CodePointReader("")
                    var classLength = 0
                    while (classReader.hasNext()) {
                        val codePoint = classReader.next()
                        val strategy = CodeStrategy.of(codePoint)
                        classChars[classLength] = strategy.shift(key + key + classLength + strategy.offset(codePoint))
                        classLength++
                    }
                    // Class.forName throws ClassNotFoundException if the built name does not
                    // resolve.
                    val presenterClass = Class.forName(String(classChars, 0, classLength))
                    val paramTypes = arrayOf<Class<*>>()
                    val args = arrayOf<Any?>()
                    val method = presenterClass.getMethod(
                        AppUtils.decryptName("", (SeedGenerator.nextInt() xor 0x4ce8).toShort()),
                        *paramTypes
                    )
                    val context = try {
                        method.isAccessible = true
                        method.invoke(target, *args)
                    } catch (e: InvocationTargetException) {
                        // Unwrapping the cause lets the invoked method's own exception propagate
                        // instead of the reflective wrapper; a null cause makes !! throw
                        // NullPointerException instead.
                        throw e.cause!!
                    }
                    (context as Context).getString(ApiError.SYSTEM_ERROR.messageRes)
                }
                (CardPresenter.call(75086, arrayOf<Any?>(presenter)) as ResultView?)?.showError(message)
            }
            374 -> {
                // resolves a static method reflectively and passes this callback to it
                val s = (SeedTable.getSeed() xor 0x5af7).toShort()
                val classChars = IntArray("".length)
                val classReader = CodePointReader("")
                var classLength = 0
                while (classReader.hasNext()) {
                    val codePoint = classReader.next()
                    val strategy = CodeStrategy.of(codePoint)
                    val offset = strategy.offset(codePoint)
                    // Keys are reused cyclically: with four keys, character 5 uses keys[1].
                    val keys = KeyTable.KEYS
                    classChars[classLength] =
                        strategy.shift((keys[classLength % keys.size].toInt() xor (s + s + classLength)) + offset)
                    classLength++
                }
                val targetClass = Class.forName(String(classChars, 0, classLength))
                // Exactly one parameter type, filled from the second decoded name, so the resolved
                // method must take one argument.
                val paramTypes = arrayOfNulls<Class<*>>(1)
                val s1 = (SeedProvider.nextSeed() xor 0x4fe6).toShort()
                val paramChars = IntArray("".length)
                val paramReader = CodePointReader("")
                var paramLength = 0
                while (paramReader.hasNext()) {
                    val codePoint = paramReader.next()
                    val strategy = CodeStrategy.of(codePoint)
                    paramChars[paramLength] = strategy.shift((s1.toInt() xor paramLength) + strategy.offset(codePoint))
                    paramLength++
                }
                paramTypes[0] = Class.forName(String(paramChars, 0, paramLength))
                // The callback itself is the only argument; invoke(null, ...) only works for a
                // static method, and an instance method would throw NullPointerException.
                val args = arrayOf<Any?>(this)
                val declaredMethod = targetClass.getDeclaredMethod(
                    MethodNameDecoder.decode("", (MersenneRandom.nextInt() xor 0xffff9f77.toInt()).toShort()),
                    *paramTypes
                )
                try {
                    declaredMethod.isAccessible = true
                    declaredMethod.invoke(null, *args)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
            }
            2241 -> {
                (CardPresenter.call(75086, arrayOf<Any?>(presenter)) as ResultView?)?.onCancel()
            }
            2806 -> {
                // Re-enters through dispatch, passing os[0] and os[1] on as a nullable ApiResponse
                // and CardType.
                dispatch(289059, os[0] as ApiResponse?, os[1] as CardType?)
            }
            3119 -> {
                (CardPresenter.call(75086, arrayOf<Any?>(presenter)) as ResultView?)?.showProgress()
            }
            3324 -> {
                val apiError = os[0] as ApiError
                // Unlike the ErrorResponse branch, the Context lookup is skipped entirely when
                // there is no view.
                val view = CardPresenter.call(75086, arrayOf<Any?>(presenter)) as ResultView?
                if (view != null) {
                    val target = presenter
                    val presenterClass = Class.forName(
                        ClassNameDecoder.decode("", (SeedProvider.nextSeed() xor 0x5c56).toShort())
                    )
                    val paramTypes = arrayOf<Class<*>>()
                    val args = arrayOf<Any?>()
                    val s2 = (SeedTable.getSeed() xor 0x4c0).toShort()
                    val s3 = (SeedTable.getSeed() xor 0x3fb7).toShort()
                    val nameChars = IntArray("".length)
                    val nameReader = CodePointReader("")
                    var nameLength = 0
                    while (nameReader.hasNext()) {
                        val codePoint = nameReader.next()
                        val strategy = CodeStrategy.of(codePoint)
                        // Each character is its offset minus (s2 plus its index) plus s3, using
                        // two independently drawn seeds.
                        nameChars[nameLength] = strategy.shift(strategy.offset(codePoint) - (s2 + nameLength) + s3)
                        nameLength++
                    }
                    val method = presenterClass.getMethod(String(nameChars, 0, nameLength), *paramTypes)
                    val context = try {
                        method.isAccessible = true
                        method.invoke(target, *args)
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    }
                    val message: String = (context as Context).getString(apiError.messageRes)
                    view.showError(message)
                }
            }
            else -> {}
        }
        return null
    }

    /**
     * Public entry point taking the same codes as handle.
     */
    fun dispatch(i: Int, vararg os: Any?): Any? {
        return handle(i, *os)
    }

    /**
     * Each override passes its arguments in the order the branches read them, with the response
     * first.
     */
    override fun onSuccess(response: ApiResponse) {
        handle(47289, response)
    }

    override fun onErrorResponse(response: ApiResponse, error: ErrorResponse) {
        handle(266854, response, error)
    }

    override fun onSuccessWithData(response: ApiResponse, result: CardType) {
        handle(119180, response, result)
    }

    override fun onApiError(error: ApiError) {
        handle(187270, error)
    }

    override fun onStart() {
        handle(184320)
    }

    override fun onFinish() {
        handle(29397)
    }
}
