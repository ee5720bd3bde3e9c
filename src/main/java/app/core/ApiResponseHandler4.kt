/*
 * Receives the callbacks of an API request whose success payload is TopPageData, and turns each
 * outcome into calls on the ScheduleListener that AppServiceLocator.staticDispatch(52578, owner)
 * returns for the owner. Every override forwards to dispatch with a mode number, and the remainder
 * of that number by a seed-derived divisor picks the branch. Most branches look up the listener
 * afresh, call reset on it, then show a message, the data or an error, or stop it, and finally
 * cancel the optional completion. On an expired connection, expiryCheck chooses between a locator
 * call and a reflective call on the owner. Reflective targets are resolved by name at run time,
 * and an exception thrown inside one is rethrown unwrapped.
 */
package app.core

import android.content.Context

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

import jp.co.welnolia.cardapp.model.api.ApiError
import jp.co.welnolia.cardapp.model.api.ApiResponse
import jp.co.welnolia.cardapp.model.api.ErrorResponse
import jp.co.welnolia.cardapp.model.api.ResponseCode

/**
 * Forwards the outcome of an API call to the owner's view and then notifies [completion].
 */
class ApiResponseHandler4(
    @JvmField val owner: AppServiceLocator,
    @JvmField val completion: CompletionCallback?,
    @JvmField val expiryCheck: LoginSession,
) : ResponseCallback<TopPageData> {
    /**
     * Always returns null, and a mode whose remainder matches no branch does nothing. Arguments
     * are positional and unchecked, so a wrong count or type fails with an index or cast
     * exception.
     */
    fun dispatch(mode: Int, vararg args: Any?): Any? {
        when (mode % (0xcf39c92e.toInt() xor DispatchSeed.value())) {
            2806 -> {
                // Re-enters dispatch with a new mode, passing the first two arguments cast to
                // ApiResponse and TopPageData. Both casts accept null here.
                dispatch(232749, args[0] as ApiResponse?, args[1] as TopPageData?)
            }
            3324 -> {
                // The first argument must be a non-null ApiError, or this cast throws.
                val error = args[0] as ApiError
                // The listener is looked up twice, and each result is null-checked on its own, so
                // reset and the message display are skipped independently when the locator returns
                // null.
                val view = AppServiceLocator.staticDispatch(52578, owner) as ScheduleListener?
                view?.reset()
                val dialog = AppServiceLocator.staticDispatch(52578, owner) as ScheduleListener?
                if (dialog != null) {
                    // Looks up the owner's context reflectively
                    val ownerClass = Class.forName(CharCodec.decode("", (ShiftSeed.value() xor 0xffffd64c.toInt()).toShort(), (ShiftSeed.value() xor 0xffff91c0.toInt()).toShort()))
                    val parameterTypes = arrayOf<Class<*>>()
                    val arguments = arrayOf<Any?>()
                    // getMethod finds only public methods and takes no parameters here; it throws
                    // NoSuchMethodException if the name does not resolve.
                    val method: Method = ownerClass.getMethod(SymbolCodec.unmask("", (KeySeed.value() xor 0x79ab).toShort()), *parameterTypes)
                    val context = try {
                        method.isAccessible = true
                        // The result is cast to Context below, so the invoked method must return a
                        // Context.
                        method.invoke(owner, *arguments)
                    } catch (e: InvocationTargetException) {
                        // Unwrapping lets callers see the invoked method's own exception rather
                        // than the reflection wrapper. The !! throws NullPointerException if there
                        // is no cause.
                        throw e.cause!!
                    }
                    // The text comes from the error's message resource, resolved through the
                    // owner's context.
                    dialog.showTitle((context as Context).getString(error.messageRes))
                }
                // The completion is cancelled even when no listener was found.
                completion?.cancel()
            }
            // Resets the listener, then reports a generic error with onError without any detail,
            // and cancels the completion.
            2241 -> {
                val view = AppServiceLocator.staticDispatch(52578, owner) as ScheduleListener?
                view?.reset()
                val next = AppServiceLocator.staticDispatch(52578, owner) as ScheduleListener?
                next?.onError()
                completion?.cancel()
            }
            320 -> {
                // The second argument must be an ErrorResponse. The first argument is not read in
                // this branch.
                val error = args[1] as ErrorResponse
                // Only CONNECTION_EXPIRED takes the expiry path. Every other code ends up showing
                // a message.
                if (error.code == ResponseCode.CONNECTION_EXPIRED) {
                    // When isPrimary is true, only the locator call runs, with no listener reset
                    // or stop.
                    if (expiryCheck.isPrimary()) {
                        AppServiceLocator.staticDispatch(142672, owner)
                    } else {
                        val view = AppServiceLocator.staticDispatch(52578, owner) as ScheduleListener?
                        view?.reset()
                        // first and second feed the name-building loop below.
                        val first = (ShiftSeed.value() xor 0xffff9c3a.toInt()).toShort().toInt()
                        val second = (ShiftSeed.value() xor 0xffffed46.toInt()).toShort().toInt()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var count = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val mapper = CharMapper.of(codePoint)
                            // Each code point's index is shifted by (position * second) xor first.
                            // For example, with first 5 and second 3, position 0 adds 5, position
                            // 1 adds 6 and position 2 adds 3. codes is sized to the string's char
                            // count, which is never smaller than its code point count.
                            codes[count] = mapper.fromIndex(((count * second) xor first) + mapper.toIndex(codePoint))
                            count++
                        }
                        val ownerClass = Class.forName(String(codes, 0, count))
                        val parameterTypes = arrayOf<Class<*>>()
                        val arguments = arrayOf<Any?>()
                        val method: Method = ownerClass.getMethod(SymbolCodec.decode("", (MaskSeed.value() xor 0xffff96b5.toInt()).toShort()), *parameterTypes)
                        try {
                            method.isAccessible = true
                            // The return value is ignored, so the method is invoked only for its
                            // effect.
                            method.invoke(owner, *arguments)
                        } catch (e: InvocationTargetException) {
                            throw e.cause!!
                        }
                        val next = AppServiceLocator.staticDispatch(52578, owner) as ScheduleListener?
                        next?.onStop()
                    }
                } else {
                    // The server's message is preferred. Only a null message falls back, so an
                    // empty one is shown as it is.
                    var message: String? = error.message
                    if (message == null) {
                        // Falls back to the system error text from the owner's context
                        val ownerClass = Class.forName(NameCodec.decode("", (OffsetSeed.value() xor 0xba4).toShort(), (OffsetSeed.value() xor 0x29a5).toShort()))
                        val parameterTypes = arrayOf<Class<*>>()
                        val arguments = arrayOf<Any?>()
                        val method: Method = ownerClass.getMethod(KeyCodec.decode("", (OffsetSeed.value() xor 0x282d).toShort(), (OffsetSeed.value() xor 0x6c7d).toShort()), *parameterTypes)
                        val context = try {
                            method.isAccessible = true
                            method.invoke(owner, *arguments)
                        } catch (e: InvocationTargetException) {
                            throw e.cause!!
                        }
                        // The fallback text is the SYSTEM_ERROR message resource.
                        message = (context as Context).getString(ApiError.SYSTEM_ERROR.messageRes)
                    }
                    val view = AppServiceLocator.staticDispatch(52578, owner) as ScheduleListener?
                    view?.reset()
                    val next = AppServiceLocator.staticDispatch(52578, owner) as ScheduleListener?
                    next?.showTitle(message)
                }
                // Reached from all three sub-paths of this branch unless one of their calls
                // throws.
                completion?.cancel()
            }
            3119 -> {
                // Resolves a class and one of its declared methods taking a single parameter, then
                // calls that method statically with this handler as the argument. This branch does
                // not touch the listener or the completion.
                val targetClass = Class.forName(StringCodec.decode("", (MaskSeed.value() xor 0xffffd928.toInt()).toShort()))
                val parameterTypes = arrayOfNulls<Class<*>>(1)
                val typeSeed = (MaskSeed.value() xor 0xffffc9e0.toInt()).toShort().toInt()
                val typeCodes = IntArray("".length)
                val typeReader = CodePointReader("")
                var typeCount = 0
                while (typeReader.hasNext()) {
                    val codePoint = typeReader.next()
                    val mapper = CharMapper.of(codePoint)
                    // Each index is lowered by three times typeSeed plus the position. For
                    // example, with typeSeed 2, position 1 is lowered by 7.
                    typeCodes[typeCount] = mapper.fromIndex(mapper.toIndex(codePoint) - (typeSeed + typeSeed + typeSeed + typeCount))
                    typeCount++
                }
                parameterTypes[0] = Class.forName(String(typeCodes, 0, typeCount))
                val arguments = arrayOf<Any?>(this)
                val base = (StepSeed.value() xor 0x5c1f).toShort().toInt()
                val step = (StepSeed.value() xor 0x6bb8).toShort().toInt()
                val nameCodes = IntArray("".length)
                val nameReader = CodePointReader("")
                var nameCount = 0
                while (nameReader.hasNext()) {
                    val codePoint = nameReader.next()
                    val mapper = CharMapper.of(codePoint)
                    // Each index is lowered by (position * step) xor base.
                    nameCodes[nameCount] = mapper.fromIndex(mapper.toIndex(codePoint) - ((nameCount * step) xor base))
                    nameCount++
                }
                val declaredMethod: Method = targetClass.getDeclaredMethod(String(nameCodes, 0, nameCount), *parameterTypes)
                try {
                    // getDeclaredMethod can return non-public methods, which is why accessibility
                    // is switched on before the call.
                    declaredMethod.isAccessible = true
                    // A null receiver requires the resolved method to be static.
                    declaredMethod.invoke(null, *arguments)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
            }
            1 -> {
                // The second argument must be a non-null TopPageData. It is handed to showDialog
                // after reset.
                val data = args[1] as TopPageData
                val view = AppServiceLocator.staticDispatch(52578, owner) as ScheduleListener?
                view?.reset()
                val next = AppServiceLocator.staticDispatch(52578, owner) as ScheduleListener?
                next?.showDialog(data)
                completion?.cancel()
            }
            374 -> {
                // Works like the previous reflective branch, but the parameter type is decoded in
                // one call, and the name shift also mixes in a KeyTable entry.
                val targetClass = Class.forName(TextCodec.decode("", (DispatchSeed.value() xor 0xffffb751.toInt()).toShort()))
                val parameterTypes = arrayOf<Class<*>>(Class.forName(NameCodec.unmask("", (KeySeed.value() xor 0x1862).toShort(), (KeySeed.value() xor 0x6b7e).toShort())))
                val arguments = arrayOf<Any?>(this)
                val base = (DispatchSeed.value() xor 0xffffcea5.toInt()).toShort().toInt()
                val step = (DispatchSeed.value() xor 0xffff8f39.toInt()).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var count = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val mapper = CharMapper.of(codePoint)
                    val offset = mapper.toIndex(codePoint)
                    val table = KeyTable.table
                    // The shift is table[position mod size] xor (position * step + base). For
                    // example, position 0 uses table[0] xor base, and the table index wraps around
                    // after its last entry.
                    codes[count] = mapper.fromIndex(offset - (table[count % table.size].toInt() xor (count * step + base)))
                    count++
                }
                val declaredMethod: Method = targetClass.getDeclaredMethod(String(codes, 0, count), *parameterTypes)
                try {
                    declaredMethod.isAccessible = true
                    declaredMethod.invoke(null, *arguments)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
            }
        }
        return null
    }

    /**
     * Each callback passes its arguments in order, so a branch reads them as args[0], args[1] and
     * so on. onStart and onFinish pass none.
     */
    override fun onApiError(error: ApiError) {
        dispatch(78404, error)
    }

    override fun onSuccessWithData(response: ApiResponse, data: TopPageData) {
        dispatch(70378, response, data)
    }
    override fun onSuccess(response: ApiResponse) {
        dispatch(358871, response)
    }
    override fun onStart() {
        dispatch(143026)
    }
    override fun onErrorResponse(response: ApiResponse, error: ErrorResponse) {
        dispatch(221806, response, error)
    }
    override fun onFinish() {
        dispatch(149525)
    }
}
