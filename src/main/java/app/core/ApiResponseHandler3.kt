/*
 * Receives the outcome of an API call made for a LoginSession and turns it into app-side effects.
 * Every ResponseCallback override forwards to handle with its own fixed id and its arguments, and
 * handle reduces that id by a runtime key to pick one branch. The main branch fetches a holder
 * from host by reflection, stores the session in it, finishes the session, and then either shows
 * the response's error message or fires a follow-up action on the app callbacks. Other branches
 * forward host and callback to AppRegistry, request a forced update, call a static method
 * reflectively, or re-enter handle with a new id.
 */
package app.core

import java.lang.reflect.InvocationTargetException

import jp.co.welnolia.cardapp.model.api.ApiError
import jp.co.welnolia.cardapp.model.api.ApiResponse
import jp.co.welnolia.cardapp.model.api.ErrorResponse

/**
 * host is the object the holder getter is invoked on and the key used to look up app callbacks;
 * callback is the session passed to AppRegistry in the forwarding branches.
 */
class ApiResponseHandler3(
    @JvmField val host: AppRegistry,
    @JvmField val callback: LoginSession
) : ResponseCallback<LoginSession> {
    /**
     * Entry point for callers that hold a raw id; the result is whatever the selected branch
     * returns, which is null in every branch here.
     */
    fun callAction(id: Int, vararg args: Any?): Any? = handle(id, *args)

    /**
     * Each override discards handle's return value, so only side effects matter.
     */
    override fun onApiError(error: ApiError) {
        handle(7078, error)
    }

    override fun onErrorResponse(response: ApiResponse, errorResponse: ErrorResponse) {
        handle(105432, response, errorResponse)
    }

    override fun onFinished() {
        handle(176812)
    }

    override fun onRetry() {
        handle(55675)
    }

    override fun onSuccess(response: ApiResponse) {
        handle(201203, response)
    }

    override fun onSuccessWithData(response: ApiResponse, data: LoginSession) {
        handle(104164, response, data)
    }

    // Routes an action id, reduced by the runtime key, to its handler.
    private fun handle(id: Int, vararg args: Any?): Any? {
        // The divisor comes from DispatchSource at run time, so which branch an id reaches depends
        // on that value; an id whose remainder matches no branch goes to else and does nothing.
        when (id % (0xcf39c92e.toInt() xor DispatchSource.value())) {
            1 -> {
                // Arguments are cast by position, so a call with fewer than two arguments or other
                // types throws before any effect happens.
                val response = args[0] as ApiResponse
                val session = args[1] as LoginSession
                val registry = host
                val classKey = (SaltSource.value() xor 0x56fc).toShort()
                val classCodes = IntArray("".length)
                val classReader = CodePointReader("")
                var classIndex = 0
                while (classReader.hasNext()) {
                    val codePoint = classReader.next()
                    val mapper = GlyphMapper.forCodePoint(codePoint)
                    // Each code point is shifted back within its GlyphMapper range by the key plus
                    // its position, so the same character maps differently at different positions.
                    classCodes[classIndex] = mapper.fromOffset(mapper.toOffset(codePoint) - (classKey + classIndex))
                    classIndex++
                }
                // Only the first classIndex entries are used for the name, so unfilled array slots
                // are never included.
                val registryClass = Class.forName(String(classCodes, 0, classIndex))
                val getterTypes = arrayOf<Class<*>>()
                val getterArguments = arrayOf<Any?>()
                val getterKey = (OffsetSource.value() xor 0x2a1d).toShort()
                val getterShift = (OffsetSource.value() xor 0x1235).toShort()
                val getterCodes = IntArray("".length)
                val getterReader = CodePointReader("")
                var getterIndex = 0
                while (getterReader.hasNext()) {
                    val codePoint = getterReader.next()
                    val mapper = GlyphMapper.forCodePoint(codePoint)
                    getterCodes[getterIndex] =
                        mapper.fromOffset(mapper.toOffset(codePoint) - (getterKey + getterIndex) + getterShift)
                    getterIndex++
                }
                // getMethod finds only public methods, including inherited ones; this getter takes
                // no arguments and is invoked on host.
                val getter = registryClass.getMethod(String(getterCodes, 0, getterIndex), *getterTypes)
                val holderObject = try {
                    getter.isAccessible = true
                    getter.invoke(registry, *getterArguments)
                } catch (e: InvocationTargetException) {
                    // Unwrapping InvocationTargetException lets the getter's own exception reach
                    // the caller instead of the reflection wrapper.
                    throw e.cause!!
                }
                // A holder of any other type fails here with ClassCastException, before the
                // session is stored.
                val holder = holderObject as SessionHolder
                val holderClass = Class.forName(
                    CharDecoder.decodeShifted(
                        "",
                        (DispatchSource.value() xor 0xffffa66d.toInt()).toShort(),
                        (DispatchSource.value() xor 0xffffced9.toInt()).toShort()
                    )
                )
                val setterTypes = arrayOfNulls<Class<*>>(1)
                val typeKey = (DispatchSource.value() xor 0xffffa708.toInt()).toShort()
                val typeCodes = IntArray("".length)
                val typeReader = CodePointReader("")
                var typeIndex = 0
                while (typeReader.hasNext()) {
                    val codePoint = typeReader.next()
                    val mapper = GlyphMapper.forCodePoint(codePoint)
                    typeCodes[typeIndex] =
                        mapper.fromOffset(typeKey + typeKey + typeKey + typeIndex + mapper.toOffset(codePoint))
                    typeIndex++
                }
                // getMethod matches parameter types exactly, so the type built here must equal the
                // setter's declared parameter type, not a supertype of it.
                setterTypes[0] = Class.forName(String(typeCodes, 0, typeIndex))
                val setterArguments = arrayOf<Any?>(session)
                val setterKey = (DispatchSource.value() xor 0xffffbbf4.toInt()).toShort()
                val setterStep = (DispatchSource.value() xor 0xffffc397.toInt()).toShort()
                val setterCodes = IntArray("".length)
                val setterReader = CodePointReader("")
                var setterIndex = 0
                while (setterReader.hasNext()) {
                    val codePoint = setterReader.next()
                    val mapper = GlyphMapper.forCodePoint(codePoint)
                    val offset = mapper.toOffset(codePoint)
                    val table = KeyTable.VALUES
                    // Each character's shift mixes a KeyTable entry picked by position modulo the
                    // table size with a key that grows by setterStep at each position.
                    setterCodes[setterIndex] = mapper.fromOffset(
                        (table[setterIndex % table.size].toInt() xor (setterKey + setterKey + setterIndex * setterStep)) + offset
                    )
                    setterIndex++
                }
                val setter = holderClass.getMethod(String(setterCodes, 0, setterIndex), *setterTypes)
                try {
                    setter.isAccessible = true
                    // The session is stored in the holder before finish() runs, so the holder
                    // already refers to it when it is finished.
                    setter.invoke(holder, *setterArguments)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                session.finish()
                val messageSession: MessageSession?
                if (session is MessageSession) {
                    messageSession = session
                } else {
                    messageSession = null
                }
                if (messageSession != null) {
                    val currentHost = host
                    // With messages enabled, the branch shows ERR_MESSAGE, using an empty string
                    // when it is null, and returns early, so the follow-up action at the end is
                    // skipped.
                    if (messageSession.isMessageEnabled()) {
                        val messageCallbacks: BaseCallbacks? =
                            AppRegistry.dispatch(217740, arrayOf<Any?>(currentHost)) as AppCallbacks?
                        if (messageCallbacks != null) {
                            val errorMessage = response.ERR_MESSAGE
                            messageCallbacks.showErrorMessage(errorMessage ?: "")
                        }
                        return null
                    }
                }
                // Reached for sessions that are not a MessageSession and for message sessions with
                // messages disabled.
                val callbacks: BaseCallbacks? = AppRegistry.dispatch(217740, arrayOf<Any?>(host)) as AppCallbacks?
                if (callbacks != null) {
                    callbacks.callAction(154588)
                }
            }
            320 -> {
                // Hands host and callback to AppRegistry; the branch for 3324 does the same.
                AppRegistry.dispatch(337867, arrayOf<Any?>(host, callback))
            }
            374 -> {
                // getDeclaredMethod also finds non-public methods, which is why isAccessible is
                // set before the static call that receives this handler as its only argument.
                val targetClass = Class.forName(GlyphDecoder.decode("", (PadSource.value() xor 0xffffa84f.toInt()).toShort()))
                val parameterTypes = arrayOf<Class<*>>(
                    Class.forName(RuneDecoder.decode("", (NonceSource.value() xor 0x6db8).toShort()))
                )
                val arguments = arrayOf<Any?>(this)
                val key = (NonceSource.value() xor 0x78d7).toShort()
                val codePoints = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val mapper = GlyphMapper.forCodePoint(codePoint)
                    val offset = mapper.toOffset(codePoint)
                    val table = KeyTable.VALUES
                    codePoints[index] = mapper.fromOffset(offset - (table[index % table.size].toInt() xor (key + index)))
                    index++
                }
                val declaredMethod = targetClass.getDeclaredMethod(String(codePoints, 0, index), *parameterTypes)
                try {
                    declaredMethod.isAccessible = true
                    declaredMethod.invoke(null, *arguments)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
            }
            2241 -> {
                val callbacks = AppRegistry.dispatch(217740, arrayOf<Any?>(host)) as AppCallbacks?
                if (callbacks != null) {
                    // Without registered callbacks, the forced update request is dropped with no
                    // error.
                    callbacks.appForceUpdate()
                }
            }
            2806 -> {
                // Re-enters handle with another id and the same response and session, so the
                // effect is whatever branch 345369 reduces to.
                callAction(345369, args[0] as ApiResponse, args[1] as LoginSession)
            }
            3119 -> {
                val callbacks: BaseCallbacks? = AppRegistry.dispatch(217740, arrayOf<Any?>(host)) as AppCallbacks?
                if (callbacks != null) {
                    callbacks.callAction(274366)
                }
            }
            3324 -> {
                AppRegistry.dispatch(337867, arrayOf<Any?>(host, callback))
            }
            else -> return null
        }
        // Every branch that completes ends here, so handle returns null in all cases.
        return null
    }
}
