/*
 * Handles the outcome of a login request. Each ResponseCallback method forwards to one private
 * dispatcher with an opcode, and the dispatcher picks a branch from that opcode's remainder. The
 * branches update the listener returned by AppServiceLocator.dispatchStatic(52578, service), which
 * may be null. They reach members of service, its tracker and its session store through
 * reflection, decoding class and method names at each call. On a session result, tracking and
 * storing happen before the session is completed, and then the restricted or completed state is
 * shown.
 */
package app.core

import android.content.Context

import java.lang.reflect.InvocationTargetException

import jp.co.welnolia.cardapp.data.AppPrefs
import jp.co.welnolia.cardapp.model.api.ApiError
import jp.co.welnolia.cardapp.model.api.ApiResponse
import jp.co.welnolia.cardapp.model.api.ErrorResponse
import jp.co.welnolia.cardapp.model.measurement.LoginMethod
import jp.co.welnolia.cardapp.model.measurement.StartingMethod

/**
 * Serves as the ResponseCallback for a LoginSession request and keeps no state besides service, so
 * every branch fetches listeners, preferences and helpers from service again.
 */
class ApiResultHandler2(
    @JvmField val service: AppServiceLocator
) : ResponseCallback<LoginSession> {

    /**
     * Runs the branch chosen by the opcode and returns null on every path, so callers rely only on
     * its side effects. The args must match the branch: a cast such as args[0] as ApiResponse
     * throws ClassCastException on a wrong type, and reading a missing argument throws
     * ArrayIndexOutOfBoundsException.
     */
    private fun dispatch(opcode: Int, vararg args: Any?): Any? {
        // The branch is the remainder of opcode divided by a value built from a constant and
        // ProductInfo.getAuthKey(), so the case a given opcode reaches depends on that key. The
        // remainder takes the sign of opcode, and a remainder with no case returns null without
        // doing anything.
        when (opcode % (0xcf39c92e.toInt() xor ProductInfo.getAuthKey())) {
            // Session result, with args holding the ApiResponse and the LoginSession it produced.
            // The branch records the login, stores the session, completes it, and then shows
            // either the restriction message or the completed state.
            1 -> {
                val response = args[0] as ApiResponse
                val session = args[1] as LoginSession
                // Finds a getter on a class whose name is decoded here and calls it on service to
                // obtain the LoginTracker. The cast after the try throws ClassCastException if the
                // getter returns another type.
                val trackerGetter = Class.forName(
                    NameDecoder.decode("", (ProductInfo.getAuthKey() xor 0xffffc324.toInt()).toShort())
                ).getMethod(LabelDecoder.decode("", (NameSeed.value() xor 0x5f6e).toShort()))
                // Reflection wraps anything the called method throws in InvocationTargetException,
                // and rethrowing its cause lets callers see the original exception. Every
                // reflected call in this class uses the same pattern.
                val tracker = try {
                    trackerGetter.isAccessible = true
                    trackerGetter.invoke(service)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                } as LoginTracker
                // Read from the AppPrefs returned by dispatchStatic(300341, service). The same
                // lookup supplies the prefs to LoginNoticeCounter on the completed path.
                val startingMethod: StartingMethod =
                    (AppServiceLocator.dispatchStatic(300341, service) as AppPrefs).startingMethod
                // This branch always reports the login method as AUTO, whatever the starting
                // method is.
                val loginMethod = LoginMethod.AUTO
                val trackerClass = Class.forName(
                    ClassNameDecoder.decode("", (NameSeed.value() xor 0x2074).toShort())
                )
                // Three parameter types let getMethod find the overload that takes the starting
                // method, the login method and the session, in the same order as the invoke
                // arguments below.
                val trackParameterTypes = arrayOfNulls<Class<*>>(3)
                // The names used for reflection are decoded code point by code point.
                trackParameterTypes[0] = Class.forName(run {
                    // Keys are 16-bit. The xor result is cut to a Short and widened back, so each
                    // key lies between -32768 and 32767 whatever the seed returns.
                    val key = (ProductInfo.getAuthKey() xor 0xffffa207.toInt()).toShort().toInt()
                    // The array is sized by the input's UTF-16 length, which is never below its
                    // code point count, so the loop cannot outgrow it. At the end, length holds
                    // the number of code points written.
                    val chars = IntArray("".length)
                    val reader = CodePointReader("")
                    var length = 0
                    while (reader.hasMore()) {
                        val codePoint = reader.nextCodePoint()
                        val codec = GlyphCodec.of(codePoint)
                        // Each code point is shifted within its own GlyphCodec by the key xor its
                        // position. The same input character therefore decodes differently at
                        // different positions.
                        chars[length] = codec.fromValue((key xor length) + codec.toValue(codePoint))
                        length++
                    }
                    // Builds the name from the first length code points only.
                    String(chars, 0, length)
                })
                trackParameterTypes[1] = Class.forName(run {
                    val key = (ClassSeed.value() xor 0xffffcbd7.toInt()).toShort().toInt()
                    val chars = IntArray("".length)
                    val reader = CodePointReader("")
                    var length = 0
                    while (reader.hasMore()) {
                        val codePoint = reader.nextCodePoint()
                        val codec = GlyphCodec.of(codePoint)
                        val value = codec.toValue(codePoint)
                        val keys = KeyTable.KEYS
                        // Cycles through KeyTable.KEYS: position n uses entry n % size, xored with
                        // key + n, and that amount is subtracted from the code point's value.
                        chars[length] = codec.fromValue(value - (keys[length % keys.size].toInt() xor (key + length)))
                        length++
                    }
                    String(chars, 0, length)
                })
                trackParameterTypes[2] = Class.forName(
                    PathDecoder.decode("", (LabelSeed.value() xor 0x6174).toShort())
                )
                // The method name is decoded with two keys. getMethod finds only public methods,
                // inherited ones included, that match the three parameter types.
                val trackMethod = trackerClass.getMethod(
                    PathDecoder.decodeWithKeys(
                        "",
                        (ProductInfo.getAuthKey() xor 0xffffed2d.toInt()).toShort(),
                        (ProductInfo.getAuthKey() xor 0xffffd4f0.toInt()).toShort()
                    ),
                    *trackParameterTypes
                )
                // Called with the starting method, AUTO and the session, before the session is
                // stored or completed.
                try {
                    trackMethod.isAccessible = true
                    trackMethod.invoke(tracker, startingMethod, loginMethod, session)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                // A second getter on service, found the same way, returns the SessionStore that
                // receives the session.
                val storeGetter = Class.forName(
                    MemberDecoder.decode("", (MethodSeed.value() xor 0x2e79).toShort())
                ).getMethod(run {
                    val key = (MethodSeed.value() xor 0x78f1).toShort().toInt()
                    val chars = IntArray("".length)
                    val reader = CodePointReader("")
                    var length = 0
                    while (reader.hasMore()) {
                        val codePoint = reader.nextCodePoint()
                        val codec = GlyphCodec.of(codePoint)
                        chars[length] = codec.fromValue(codec.toValue(codePoint) - (key + key + length))
                        length++
                    }
                    String(chars, 0, length)
                })
                // The cast after the try throws ClassCastException if the getter returns something
                // other than a SessionStore.
                val store = try {
                    storeGetter.isAccessible = true
                    storeGetter.invoke(service)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                } as SessionStore
                val storeClass = Class.forName(run {
                    val firstKey = (LookupSeed.value() xor 0xb6b).toShort().toInt()
                    val secondKey = (LookupSeed.value() xor 0x3368).toShort().toInt()
                    val chars = IntArray("".length)
                    val reader = CodePointReader("")
                    var length = 0
                    while (reader.hasMore()) {
                        val codePoint = reader.nextCodePoint()
                        val codec = GlyphCodec.of(codePoint)
                        // Uses two keys: each value drops by the first key plus the position, then
                        // by the second key.
                        chars[length] = codec.fromValue(codec.toValue(codePoint) - (firstKey + length) - secondKey)
                        length++
                    }
                    String(chars, 0, length)
                })
                val storeParameterTypes = arrayOfNulls<Class<*>>(1)
                storeParameterTypes[0] = Class.forName(run {
                    val offsetKey = (TypeSeed.value() xor 0xffff884f.toInt()).toShort().toInt()
                    val stepKey = (TypeSeed.value() xor 0xffffa311.toInt()).toShort().toInt()
                    val chars = IntArray("".length)
                    val reader = CodePointReader("")
                    var length = 0
                    while (reader.hasMore()) {
                        val codePoint = reader.nextCodePoint()
                        val codec = GlyphCodec.of(codePoint)
                        val value = codec.toValue(codePoint)
                        val keys = KeyTable.KEYS
                        // Like the table-based decoding above, except the position term is length
                        // * stepKey + offsetKey, so the amount grows by stepKey per character
                        // before the xor.
                        chars[length] = codec.fromValue(
                            value - (keys[length % keys.size].toInt() xor (length * stepKey + offsetKey))
                        )
                        length++
                    }
                    String(chars, 0, length)
                })
                val storeMethod = storeClass.getMethod(run {
                    val key = (TypeSeed.value() xor 0xffffa188.toInt()).toShort().toInt()
                    val chars = IntArray("".length)
                    val reader = CodePointReader("")
                    var length = 0
                    while (reader.hasMore()) {
                        val codePoint = reader.nextCodePoint()
                        val codec = GlyphCodec.of(codePoint)
                        chars[length] = codec.fromValue(codec.toValue(codePoint) - (key + length))
                        length++
                    }
                    String(chars, 0, length)
                }, *storeParameterTypes)
                try {
                    storeMethod.isAccessible = true
                    // Hands the same session instance to the store, matching the single parameter
                    // type in storeParameterTypes.
                    storeMethod.invoke(store, session)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                // Runs only after both reflected calls return. An exception from either leaves the
                // session uncompleted.
                session.complete()
                // A session that is not a RestrictedSession takes the completed path, as does one
                // whose isRestricted() returns false.
                val restrictedSession = session as? RestrictedSession
                if (restrictedSession != null && restrictedSession.isRestricted()) {
                    // The listener is fetched again for each use and may be null, in which case
                    // that UI call is skipped.
                    val view = AppServiceLocator.dispatchStatic(52578, service) as ScheduleListener?
                    view?.onRefresh()
                    val messageView = AppServiceLocator.dispatchStatic(52578, service) as ScheduleListener?
                    if (messageView != null) {
                        val errMessage = response.ERR_MESSAGE
                        // Shows the response's ERR_MESSAGE, falling back to an empty string when
                        // it is null.
                        messageView.showRestrictionMessage(errMessage ?: "")
                    }
                } else {
                    val view = AppServiceLocator.dispatchStatic(52578, service) as ScheduleListener?
                    view?.showLoginCompleted()
                    // The result is ignored. This call comes after showLoginCompleted and before
                    // the reflected no-argument method on service.
                    AppServiceLocator.dispatchStatic(364169, service, true, false, null, 6, null)
                    // Finds a no-argument public method on a decoded class and invokes it on
                    // service. If service is not an instance of that class, invoke throws
                    // IllegalArgumentException.
                    val finishMethod = Class.forName(
                        ResourceDecoder.decodeWithKeys(
                            "",
                            (ClassSeed.value() xor 0xffffaf02.toInt()).toShort(),
                            (ClassSeed.value() xor 0xffffecc2.toInt()).toShort()
                        )
                    ).getMethod(run {
                        val baseKey = (ProductInfo.getAuthKey() xor 0xfffff8c6.toInt()).toShort().toInt()
                        val stepKey = (ProductInfo.getAuthKey() xor 0xffffcba5.toInt()).toShort().toInt()
                        val chars = IntArray("".length)
                        val reader = CodePointReader("")
                        var length = 0
                        while (reader.hasMore()) {
                            val codePoint = reader.nextCodePoint()
                            val codec = GlyphCodec.of(codePoint)
                            // Here the position term is (length * stepKey) xor baseKey, and it is
                            // added to the value.
                            chars[length] = codec.fromValue(((length * stepKey) xor baseKey) + codec.toValue(codePoint))
                            length++
                        }
                        String(chars, 0, length)
                    })
                    try {
                        finishMethod.isAccessible = true
                        finishMethod.invoke(service)
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    }
                    // Last step of the completed path, with the prefs fetched again through
                    // dispatchStatic(300341, service).
                    LoginNoticeCounter.dispatch(
                        251519,
                        AppServiceLocator.dispatchStatic(300341, service) as AppPrefs
                    )
                }
            }
            // Error response, with args holding the ApiResponse and the ErrorResponse. The
            // listener is refreshed first, then either the account-error flow or a message title
            // follows.
            320 -> {
                // Kept only as a type check: a wrong argument type throws ClassCastException here.
                args[0] as ApiResponse
                val errorResponse = args[1] as ErrorResponse
                val view = AppServiceLocator.dispatchStatic(52578, service) as ScheduleListener?
                view?.onRefresh()
                // An account error invokes a no-argument method on service through reflection and
                // then calls showAccountError. No message text is shown in this case.
                if (errorResponse.code.isAccountError()) {
                    val accountErrorMethod = Class.forName(run {
                        val key = (ClassSeed.value() xor 0xffffd83b.toInt()).toShort().toInt()
                        val chars = IntArray("".length)
                        val reader = CodePointReader("")
                        var length = 0
                        while (reader.hasMore()) {
                            val codePoint = reader.nextCodePoint()
                            val codec = GlyphCodec.of(codePoint)
                            val value = codec.toValue(codePoint)
                            val keys = KeyTable.KEYS
                            // The table entry for each position is xored with key + key + position
                            // and added to the value.
                            chars[length] = codec.fromValue((keys[length % keys.size].toInt() xor (key + key + length)) + value)
                            length++
                        }
                        String(chars, 0, length)
                    }).getMethod(KeyDecoder.decode("", (LabelSeed.value() xor 0x5de7).toShort()))
                    try {
                        accountErrorMethod.isAccessible = true
                        accountErrorMethod.invoke(service)
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    }
                    val errorView = AppServiceLocator.dispatchStatic(52578, service) as ScheduleListener?
                    errorView?.showAccountError()
                } else {
                    var message = errorResponse.message
                    // A null message falls back to the string resource of ApiError.SYSTEM_ERROR.
                    // That string is read through a Context taken from service by reflection, and
                    // the Context is fetched only in this case.
                    if (message == null) {
                        val contextGetter = Class.forName(
                            ResourceDecoder.decode("", (MessageSeed.value() xor 0x23d1).toShort())
                        ).getMethod(run {
                            val key = (ProductInfo.getAuthKey() xor 0xffffa9f9.toInt()).toShort().toInt()
                            val chars = IntArray("".length)
                            val reader = CodePointReader("")
                            var length = 0
                            while (reader.hasMore()) {
                                val codePoint = reader.nextCodePoint()
                                val codec = GlyphCodec.of(codePoint)
                                chars[length] = codec.fromValue(codec.toValue(codePoint) - (key + key + key + length))
                                length++
                            }
                            String(chars, 0, length)
                        })
                        val context = try {
                            contextGetter.isAccessible = true
                            contextGetter.invoke(service)
                        } catch (e: InvocationTargetException) {
                            throw e.cause!!
                        } as Context
                        message = context.getString(ApiError.SYSTEM_ERROR.messageRes)
                    }
                    // The title is either the server's message or the fallback resource string,
                    // never null at this point.
                    val messageView = AppServiceLocator.dispatchStatic(52578, service) as ScheduleListener?
                    messageView?.showTitle(message)
                }
            }
            // Loads a class and calls a one-parameter declared method on it with a null receiver,
            // so that method must be static. This handler itself is the argument.
            374 -> {
                val targetClass = Class.forName(run {
                    val key = (TypeSeed.value() xor 0xfffff5c8.toInt()).toShort().toInt()
                    val stepKey = (TypeSeed.value() xor 0xffff94c6.toInt()).toShort().toInt()
                    val chars = IntArray("".length)
                    val reader = CodePointReader("")
                    var length = 0
                    while (reader.hasMore()) {
                        val codePoint = reader.nextCodePoint()
                        val codec = GlyphCodec.of(codePoint)
                        val value = codec.toValue(codePoint)
                        val keys = KeyTable.KEYS
                        chars[length] = codec.fromValue(
                            (keys[length % keys.size].toInt() xor (key + key + length * stepKey)) + value
                        )
                        length++
                    }
                    String(chars, 0, length)
                })
                val parameterTypes = arrayOfNulls<Class<*>>(1)
                parameterTypes[0] = Class.forName(run {
                    val addKey = (ClassSeed.value() xor 0xffffda29.toInt()).toShort().toInt()
                    val subtractKey = (ClassSeed.value() xor 0xffff87a9.toInt()).toShort().toInt()
                    val chars = IntArray("".length)
                    val reader = CodePointReader("")
                    var length = 0
                    while (reader.hasMore()) {
                        val codePoint = reader.nextCodePoint()
                        val codec = GlyphCodec.of(codePoint)
                        chars[length] = codec.fromValue(addKey + length + codec.toValue(codePoint) - subtractKey)
                        length++
                    }
                    String(chars, 0, length)
                })
                // getDeclaredMethod searches only targetClass itself, not its superclasses, and
                // may return a non-public method. Setting isAccessible before invoke allows the
                // call.
                val declaredMethod = targetClass.getDeclaredMethod(
                    NameDecoder.decode("", (TypeSeed.value() xor 0xffff8d9c.toInt()).toShort()),
                    *parameterTypes
                )
                try {
                    declaredMethod.isAccessible = true
                    declaredMethod.invoke(null, this)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
            }
            // Connection failure. args[0] is only type-checked; the listener is refreshed and then
            // shown the connection error.
            2241 -> {
                args[0] as ApiResponse
                val view = AppServiceLocator.dispatchStatic(52578, service) as ScheduleListener?
                view?.onRefresh()
                val errorView = AppServiceLocator.dispatchStatic(52578, service) as ScheduleListener?
                errorView?.showConnectionError()
            }
            // Re-enters dispatch through dispatchCall with another opcode and the same two
            // arguments. They are cast first, so a wrong type fails here.
            2806 -> {
                dispatchCall(63819, args[0] as ApiResponse, args[1] as LoginSession)
            }
            // Same shape as the branch for remainder 374: a static declared method taking one
            // parameter is called with this handler.
            3119 -> {
                val targetClass = Class.forName(
                    SymbolDecoder.decode("", (MethodSeed.value() xor 0x641f).toShort())
                )
                val parameterTypes = arrayOfNulls<Class<*>>(1)
                parameterTypes[0] = Class.forName(run {
                    val subtractKey = (TypeSeed.value() xor 0xfffff585.toInt()).toShort().toInt()
                    val addKey = (TypeSeed.value() xor 0xffffe4e4.toInt()).toShort().toInt()
                    val chars = IntArray("".length)
                    val reader = CodePointReader("")
                    var length = 0
                    while (reader.hasMore()) {
                        val codePoint = reader.nextCodePoint()
                        val codec = GlyphCodec.of(codePoint)
                        chars[length] = codec.fromValue(codec.toValue(codePoint) - (subtractKey + length) + addKey)
                        length++
                    }
                    String(chars, 0, length)
                })
                val declaredMethod = targetClass.getDeclaredMethod(
                    MemberDecoder.decodeWithKeys(
                        "",
                        (MethodSeed.value() xor 0x5a1f).toShort(),
                        (MethodSeed.value() xor 0x4db8).toShort()
                    ),
                    *parameterTypes
                )
                try {
                    declaredMethod.isAccessible = true
                    declaredMethod.invoke(null, this)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
            }
            // API error. args[0] is the ApiError whose messageRes supplies the title text.
            3324 -> {
                val error = args[0] as ApiError
                val view = AppServiceLocator.dispatchStatic(52578, service) as ScheduleListener?
                view?.onRefresh()
                val messageView = AppServiceLocator.dispatchStatic(52578, service) as ScheduleListener?
                if (messageView != null) {
                    val contextGetter = Class.forName(run {
                        val key = (NameSeed.value() xor 0x4ee5).toShort().toInt()
                        val chars = IntArray("".length)
                        val reader = CodePointReader("")
                        var length = 0
                        while (reader.hasMore()) {
                            val codePoint = reader.nextCodePoint()
                            val codec = GlyphCodec.of(codePoint)
                            chars[length] = codec.fromValue(codec.toValue(codePoint) - (key + key + length))
                            length++
                        }
                        String(chars, 0, length)
                    }).getMethod(
                        TextDecoder.decodeWithKeys(
                            "",
                            (ProductInfo.getAuthKey() xor 0xffffbcff.toInt()).toShort(),
                            (ProductInfo.getAuthKey() xor 0xffffe3e5.toInt()).toShort()
                        )
                    )
                    val context = try {
                        contextGetter.isAccessible = true
                        contextGetter.invoke(service)
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    } as Context
                    val string = context.getString(error.messageRes)
                    messageView.showTitle(string)
                }
            }
            else -> return null
        }
        // Reached after any listed branch finishes. Together with the else case, this makes null
        // the only result.
        return null
    }

    /**
     * Public entry to dispatch with the same arguments. The case for remainder 2806 forwards
     * through it, and it always returns dispatch's null.
     */
    fun dispatchCall(opcode: Int, vararg args: Any?): Any? = dispatch(opcode, *args)

    /**
     * Passes the response and the errorResponse in the order the error-response case casts them.
     */
    override fun onErrorResponse(response: ApiResponse, errorResponse: ErrorResponse) {
        dispatch(34106, response, errorResponse)
    }

    /**
     * Passes no arguments, so any case that reads args would throw ArrayIndexOutOfBoundsException.
     * Only the cases for remainders 374 and 3119 read none.
     */
    override fun onStart() {
        dispatch(357004)
    }

    /**
     * Passes only the response, so a case that also reads args[1] would throw
     * ArrayIndexOutOfBoundsException.
     */
    override fun onSuccess(response: ApiResponse) {
        dispatch(261267, response)
    }

    /**
     * Passes the response and the LoginSession in the order the session-result case casts them.
     */
    override fun onSuccessWithData(response: ApiResponse, result: LoginSession) {
        dispatch(10314, response, result)
    }

    /**
     * Like onStart, passes no arguments.
     */
    override fun onFinish() {
        dispatch(250883)
    }

    /**
     * Passes the ApiError alone, matching the single argument the API-error case reads.
     */
    override fun onApiError(error: ApiError) {
        dispatch(348692, error)
    }
}

// This file's call form of the code's account-error flag.
private fun jp.co.welnolia.cardapp.model.api.ResponseCode.isAccountError() = isAccountError
