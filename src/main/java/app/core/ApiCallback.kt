/*
 * Turns the result of a login-session API call into actions on the host's view. Each of the six
 * callback methods passes a fixed code and its arguments to dispatch. dispatch takes that code
 * modulo a value derived from SeedProvider's key and branches on the remainder. Most branches
 * fetch a CardView2 through CardHost.staticDispatch with owner and, when it is non-null, show
 * progress, dismiss it, show the session or show a message. Message text comes from a Context
 * obtained by reflection from owner, and one branch passes this callback to a static method found
 * by reflection.
 */
package app.core

import android.content.Context

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

import jp.co.welnolia.cardapp.model.api.ApiError
import jp.co.welnolia.cardapp.model.api.ApiResponse
import jp.co.welnolia.cardapp.model.api.ErrorResponse

/**
 * owner supplies both the view, through CardHost.staticDispatch, and the Context used to resolve
 * string resources.
 */
class ApiCallback(@JvmField val owner: CardHost) : ResponseCallback<LoginSession> {

    override fun onStart() {
        dispatch(105486)
    }

    override fun onSuccess(response: ApiResponse) {
        dispatch(219973, response)
    }

    override fun onSuccessWithData(response: ApiResponse, data: LoginSession) {
        dispatch(100410, response, data)
    }

    override fun onErrorResponse(
        response: ApiResponse,
        errorResponse: ErrorResponse
    ) {
        dispatch(157988, response, errorResponse)
    }

    override fun onApiError(error: ApiError) {
        dispatch(288628, error)
    }

    override fun onFinish() {
        dispatch(108231)
    }

    /**
     * Every branch ends at the final return null. Arguments are read by position, so each branch
     * casts args to the types its caller passed, and a mismatch throws ClassCastException.
     */
    fun dispatch(attr: Int, vararg args: Any?): Any? {
        // A remainder with no branch does nothing.
        when (attr % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            1 -> {
                // args[1] is the parsed session; args[0], the response, is not read in this
                // branch.
                val data = args[1] as LoginSession
                // The view is looked up on each call rather than cached, and a null view means
                // nothing is shown.
                val host = CardHost.staticDispatch(75086, owner) as CardView2?
                host?.showRequest(data)
            }
            320 -> {
                val errorResponse = args[1] as ErrorResponse
                var message = errorResponse.message
                // An error response without a message falls back to the generic system-error
                // string.
                if (message == null) {
                    // the context is obtained from the owner by reflection
                    val classKey = (OffsetKey.getIntKey() xor 0x6543).toShort().toInt()
                    val classCodes = IntArray("".length)
                    val classCursor = CodeCursor("")
                    var classLength = 0
                    while (classCursor.hasNext()) {
                        val code = classCursor.nextCode()
                        val mapper = CodeMapper.of(code)
                        // Each code point is shifted by classKey plus its index before it becomes
                        // a character again, so the resulting name depends on both the key and the
                        // position.
                        classCodes[classLength] = mapper.fromNumber(classKey + classLength + mapper.toNumber(code))
                        classLength++
                    }
                    val ownerClass = Class.forName(String(classCodes, 0, classLength))
                    val methodKey = (XorKey.getIntKey() xor 0xffff9cb6.toInt()).toShort().toInt()
                    val methodCodes = IntArray("".length)
                    val methodCursor = CodeCursor("")
                    var methodLength = 0
                    while (methodCursor.hasNext()) {
                        val code = methodCursor.nextCode()
                        val mapper = CodeMapper.of(code)
                        methodCodes[methodLength] = mapper.fromNumber(mapper.toNumber(code) - (methodKey xor methodLength))
                        methodLength++
                    }
                    // getMethod with no parameter types finds only a public no-argument method,
                    // and its result is cast to Context below.
                    val method: Method = ownerClass.getMethod(String(methodCodes, 0, methodLength))
                    val context: Any?
                    try {
                        method.isAccessible = true
                        context = method.invoke(owner)
                    } catch (e: InvocationTargetException) {
                        // Unwrapping rethrows the exception the invoked method threw, not the
                        // reflection wrapper around it.
                        throw e.cause!!
                    }
                    message = (context as Context).getString(ApiError.SYSTEM_ERROR.messageRes)
                }
                val host = CardHost.staticDispatch(75086, owner) as CardView2?
                host?.showMessage(message)
            }
            374 -> {
                val targetClass = Class.forName(
                    NameDecoder.decode(
                        "",
                        (XorKey.getIntKey() xor 0xffffa7ce.toInt()).toShort(),
                        (XorKey.getIntKey() xor 0xffff8d6c.toInt()).toShort()
                    )
                )
                val parameterTypes = arrayOf<Class<*>>(
                    Class.forName(
                        TypeNameDecoder.decode(
                            "",
                            (BiasKey.getIntKey() xor 0x31cc).toShort(),
                            (BiasKey.getIntKey() xor 0x7c1c).toShort()
                        )
                    )
                )
                val key = (ShiftKey.getIntKey() xor 0x4402).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CodeCursor("")
                var length = 0
                while (cursor.hasNext()) {
                    val code = cursor.nextCode()
                    val mapper = CodeMapper.of(code)
                    codes[length] = mapper.fromNumber(key + key + key + length + mapper.toNumber(code))
                    length++
                }
                // getDeclaredMethod can reach a non-public method, which is why isAccessible is
                // set. The null receiver means the method must be static, and it receives this
                // callback as its only argument.
                val declaredMethod: Method = targetClass.getDeclaredMethod(String(codes, 0, length), *parameterTypes)
                try {
                    declaredMethod.isAccessible = true
                    declaredMethod.invoke(null, this)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
            }
            2241 -> {
                val host = CardHost.staticDispatch(75086, owner) as CardView2?
                host?.dismissProgress()
            }
            2806 -> {
                // Re-enters dispatch with the response as args[0] and the session as args[1].
                dispatch(56311, args[0] as ApiResponse, args[1] as LoginSession)
            }
            3119 -> {
                val host = CardHost.staticDispatch(75086, owner) as CardView2?
                host?.showProgress()
            }
            3324 -> {
                val error = args[0] as ApiError
                val host = CardHost.staticDispatch(75086, owner) as CardView2?
                if (host != null) {
                    val ownerClass = Class.forName(
                        ClassNameDecoder.decode("", (StepKey.getIntKey() xor 0x1e82).toShort())
                    )
                    val key = (StepKey.getIntKey() xor 0x10df).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = CodeCursor("")
                    var length = 0
                    while (cursor.hasNext()) {
                        val code = cursor.nextCode()
                        val mapper = CodeMapper.of(code)
                        val table = KeyTable.VALUES
                        // Unlike the other name loops, this one also mixes in a KeyTable.VALUES
                        // entry chosen by index modulo the table size, so the entries repeat once
                        // length reaches that size.
                        codes[length] = mapper.fromNumber(
                            mapper.toNumber(code) - (table[length % table.size].toInt() xor (key + length))
                        )
                        length++
                    }
                    val method: Method = ownerClass.getMethod(String(codes, 0, length))
                    val context: Any?
                    try {
                        method.isAccessible = true
                        context = method.invoke(owner)
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    }
                    // messageRes is a string resource id taken from the ApiError, so each error
                    // shows its own text.
                    val text = (context as Context).getString(error.messageRes)
                    host.showMessage(text)
                }
            }
            else -> {}
        }
        return null
    }
}
