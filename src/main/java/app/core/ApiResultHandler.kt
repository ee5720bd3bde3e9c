/*
 * ApiResultHandler receives the five ResponseHandler callbacks for a LoginSession request and
 * forwards each one, with its arguments, into dispatchCode. dispatchCode reduces the code modulo a
 * key-derived divisor and picks a branch. Most branches get a CardSessionStore and a Context from
 * the host through LoginSessionHost.staticDispatch, then clear, fill or reload the store or show
 * an error on it. One branch instead calls a static method found by reflection and passes this
 * handler to it. Remainders that match no branch return null and do nothing.
 */
package app.core

import android.content.Context

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

import jp.co.welnolia.cardapp.model.api.ApiError
import jp.co.welnolia.cardapp.model.api.ApiResponse
import jp.co.welnolia.cardapp.model.api.ErrorResponse

class ApiResultHandler(val host: LoginSessionHost) : ResponseHandler<LoginSession> {

    override fun onFinish() {
        dispatchCode(303439, *arrayOf())
    }

    override fun onSuccess(response: ApiResponse) {
        dispatchCode(250005, response)
    }

    override fun onApiError(apiError: ApiError) {
        dispatchCode(221056, apiError)
    }

    override fun onSuccessWithData(response: ApiResponse, param: LoginSession) {
        dispatchCode(137950, response, param)
    }

    override fun onErrorResponse(response: ApiResponse, error: ErrorResponse) {
        dispatchCode(326918, response, error)
    }

    // Routes an operation code to its implementation
    private fun dispatchCode(i: Int, vararg os: Any?): Any? {
        // Every branch yields null, so results come only from side effects on the store or from
        // the reflected call.
        return when (i % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            374 -> {
                // Decode the protected class name
                val classKey = (DecodeKey.getIntKey() xor 0x5d52).toShort()
                val classCodes = IntArray("".length)
                val classReader = CodePointReader("")
                var classIndex = 0
                while (classReader.hasNext()) {
                    val codePoint = classReader.next()
                    val shifter = CharShifter.of(codePoint)
                    val code = shifter.toCode(codePoint)
                    val table = ShiftTable.VALUES
                    // Each class-name code point is shifted down by a ShiftTable entry, chosen
                    // cyclically by position, xored with the key plus that position.
                    classCodes[classIndex] = shifter.fromCode(code - (table[classIndex % table.size].toInt() xor (classKey + classIndex)))
                    classIndex++
                }
                // Class.forName throws ClassNotFoundException if the decoded name does not resolve
                // to a class.
                val targetClass = Class.forName(String(classCodes, 0, classIndex))
                // The single parameter type also comes from a decoded name, so getDeclaredMethod
                // must find a method that takes exactly that one type.
                val parameterTypes = arrayOf<Class<*>>(Class.forName(TextDecoder.decode("", (CipherKey.getIntKey() xor 0xffff9272.toInt()).toShort())))
                val arguments = arrayOf<Any?>(this)
                // Decode the protected method name
                val methodKey1 = (DecodeKey.getIntKey() xor 0x593c).toShort()
                val methodKey2 = (DecodeKey.getIntKey() xor 0x2ec0).toShort()
                val methodCodes = IntArray("".length)
                val methodReader = CodePointReader("")
                var methodIndex = 0
                while (methodReader.hasNext()) {
                    val codePoint = methodReader.next()
                    val shifter = CharShifter.of(codePoint)
                    // Here each code point is shifted down by (position * methodKey2) xor
                    // methodKey1.
                    methodCodes[methodIndex] = shifter.fromCode(shifter.toCode(codePoint) - ((methodIndex * methodKey2) xor methodKey1.toInt()))
                    methodIndex++
                }
                val declaredMethod: Method = targetClass.getDeclaredMethod(String(methodCodes, 0, methodIndex), *parameterTypes)
                try {
                    // isAccessible lets the call reach a non-public method, and invoke with a null
                    // receiver works only if the method is static.
                    declaredMethod.isAccessible = true
                    declaredMethod.invoke(null, *arguments)
                } catch (e: InvocationTargetException) {
                    // Rethrows the invoked method's own exception instead of the reflection
                    // wrapper; cause!! throws NullPointerException if the wrapper has no cause.
                    throw e.cause!!
                }
                null
            }
            2241 -> {
                val response = os[0] as jp.co.welnolia.cardapp.model.api.ApiResponse
                (LoginSessionHost.staticDispatch(75090, host) as CardSessionStore).clearAll()
                null
            }
            1 -> {
                val response = os[0] as jp.co.welnolia.cardapp.model.api.ApiResponse
                val session = os[1] as LoginSession
                (LoginSessionHost.staticDispatch(75090, host) as CardSessionStore).copyFrom(session)
                null
            }
            3324 -> {
                val errorInfo = os[0] as ApiError
                val store = LoginSessionHost.staticDispatch(75090, host) as CardSessionStore
                // Turns the ApiError's message resource into text through the host's Context and
                // shows it.
                store.showErrorMessage((LoginSessionHost.staticDispatch(198971, host) as Context).getString(errorInfo.messageRes))
                null
            }
            320 -> {
                val response = os[0] as jp.co.welnolia.cardapp.model.api.ApiResponse
                val error = os[1] as ErrorResponse
                // When the server error has no message, the SYSTEM_ERROR text is used instead, so
                // some message is always shown.
                val message = error.message ?: (LoginSessionHost.staticDispatch(198971, host) as Context).getString(ApiError.SYSTEM_ERROR.messageRes)
                (LoginSessionHost.staticDispatch(75090, host) as CardSessionStore).showErrorMessage(message)
                null
            }
            2806 -> {
                val response = os[0] as jp.co.welnolia.cardapp.model.api.ApiResponse
                val session = os[1] as LoginSession?
                dispatch(30033, response, session)
                null
            }
            3119 -> {
                val store = LoginSessionHost.staticDispatch(75090, host) as CardSessionStore
                // Reloads the session held by the store.
                store.loadSession()
                null
            }
            else -> null
        }
    }

    fun dispatch(i: Int, vararg os: Any?): Any? {
        return dispatchCode(i, *os)
    }

}
