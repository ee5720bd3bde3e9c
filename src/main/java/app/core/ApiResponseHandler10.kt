/*
 * Routes the callbacks of a login-session API request to a presenter through one tag-switched
 * method, runCallback. Each ResponseCallback override passes its arguments and its own tag.
 * runCallback picks a branch from the remainder of that tag, divided by a value computed at run
 * time from a constant and SeedProvider.getIntKey(). On a session result, one branch writes the
 * session into a store obtained from the presenter and then forwards it. Error branches complete
 * the callback with null, and other branches drive the presenter's view or hand this handler to a
 * static method found by reflection.
 */
package app.core

import java.lang.reflect.InvocationTargetException

import jp.co.welnolia.cardapp.model.api.ApiError
import jp.co.welnolia.cardapp.model.api.ApiResponse
import jp.co.welnolia.cardapp.model.api.ErrorResponse

/**
 * target is the presenter whose store and view are updated, and callback receives the final
 * outcome. On errors it is invoked with null.
 */
class ApiResponseHandler10(
    @JvmField val target: PaymentListPresenter,
    @JvmField val callback: Dispatchable7<in Pair2<out LoginSession, *>?, EmptyResult2>
) : ResponseCallback<LoginSession> {

    /**
     * Every branch casts its args by position, so callers must pass values in the order each
     * branch reads them. Tags whose remainder matches no branch do nothing and return null.
     */
    private fun runCallback(tag: Int, vararg args: Any?): Any? {
        val state = tag % (0xCF39C92E.toInt() xor SeedProvider.getIntKey())
        when (state) {
            1 -> {
                // response is read but not used further here. The branch relies on session alone.
                val response = args[0] as ApiResponse
                val session = args[1] as LoginSession
                val presenter = target
                // Loads a class by a decoded name so that a no-argument method can be looked up on
                // it and invoked on the target presenter.
                val presenterClass = Class.forName(
                    CodecUtils.decodeWithKey("", (SeedTable.getCachedIndex() xor 0x30C9).toShort())
                )
                val getterTypes = arrayOfNulls<Class<*>>(0)
                val getterArgs = arrayOfNulls<Any>(0)
                val getterBase = (SecureRandomSource.nextInt2() xor 0x5CCD).toShort()
                val getterStep = (SecureRandomSource.nextInt2() xor 0x9A3).toShort()
                val getterCodes = IntArray("".length)
                val getterReader = CodePointIterator("")
                var getterIndex = 0
                while (getterReader.hasMore()) {
                    val code = getterReader.nextCodePoint()
                    val strategy = CodeStrategy.forCode(code)
                    // Each code point is turned back into a character by taking its strategy
                    // offset and subtracting (index * step) xor base. The array is sized to the
                    // input length, and getterIndex counts only the slots actually filled.
                    getterCodes[getterIndex] = strategy.shift(strategy.offset(code) - ((getterIndex * getterStep) xor getterBase.toInt()))
                    getterIndex++
                }
                val getter = presenterClass.getMethod(String(getterCodes, 0, getterIndex), *getterTypes)
                val holder: Any?
                try {
                    // Accessibility is switched on before invoking so that the reflective call is
                    // not refused by access checks.
                    getter.isAccessible = true
                    holder = getter.invoke(presenter, *getterArgs)
                } catch (e: InvocationTargetException) {
                    // Reflection wraps anything the invoked method throws, so the underlying cause
                    // is rethrown and callers see the original exception type.
                    throw e.cause!!
                }
                val store = holder as SessionStore?
                val storeClass = Class.forName(
                    HashUtils.decodeName("", (MersenneRandom.nextInt() xor 0xFFFFFAD2.toInt()).toShort())
                )
                // The setter takes exactly one parameter, whose class is resolved by name in the
                // loop below.
                val setterTypes = arrayOfNulls<Class<*>>(1)
                val typeKey = (MersenneRandom.nextInt() xor 0xFFFFC36E.toInt()).toShort()
                val typeCodes = IntArray("".length)
                val typeReader = CodePointIterator("")
                var typeIndex = 0
                while (typeReader.hasMore()) {
                    val code = typeReader.nextCodePoint()
                    val strategy = CodeStrategy.forCode(code)
                    // This decoder subtracts twice the key plus the index from each offset, for
                    // example key 3 at index 2 subtracts 8.
                    typeCodes[typeIndex] = strategy.shift(strategy.offset(code) - (typeKey + typeKey + typeIndex))
                    typeIndex++
                }
                setterTypes[0] = Class.forName(String(typeCodes, 0, typeIndex))
                // The login session is the only argument, so it is what gets stored.
                val setterArgs = arrayOf<Any?>(session)
                val setterBase = (PcgRandom.getInt() xor 0xFFFFB413.toInt()).toShort()
                val setterAdjust = (PcgRandom.getInt() xor 0xFFFFB1F3.toInt()).toShort()
                val setterCodes = IntArray("".length)
                val setterReader = CodePointIterator("")
                var setterIndex = 0
                while (setterReader.hasMore()) {
                    val code = setterReader.nextCodePoint()
                    val strategy = CodeStrategy.forCode(code)
                    setterCodes[setterIndex] = strategy.shift(strategy.offset(code) - (setterBase + setterIndex) - setterAdjust)
                    setterIndex++
                }
                val setter = storeClass.getMethod(String(setterCodes, 0, setterIndex), *setterTypes)
                try {
                    setter.isAccessible = true
                    setter.invoke(store, *setterArgs)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                // The session is forwarded to the presenter together with the callback only after
                // the store has been updated.
                PaymentListPresenter.dispatch(15024, target, session, callback)
            }
            320 -> {
                val response = args[0] as ApiResponse
                val errorResponse = args[1] as ErrorResponse
                // The error response is ignored. Only a null completion reaches the callback.
                callback.invoke(null)
            }
            // Resolves a class and a one-parameter declared method by name, then passes this
            // handler as the sole argument.
            374 -> {
                val ownerKey = (PcgRandom.getInt() xor 0xFFFFEA54.toInt()).toShort()
                val ownerCodes = IntArray("".length)
                val ownerReader = CodePointIterator("")
                var ownerIndex = 0
                while (ownerReader.hasMore()) {
                    val code = ownerReader.nextCodePoint()
                    val strategy = CodeStrategy.forCode(code)
                    ownerCodes[ownerIndex] = strategy.shift(strategy.offset(code) - (ownerKey + ownerIndex))
                    ownerIndex++
                }
                val ownerClass = Class.forName(String(ownerCodes, 0, ownerIndex))
                val parameterTypes = arrayOfNulls<Class<*>>(1)
                val typeBase = (SeedProvider.getIntKey() xor 0xFFFFD0C5.toInt()).toShort()
                val typeAdjust = (SeedProvider.getIntKey() xor 0xFFFFF726.toInt()).toShort()
                val typeCodes = IntArray("".length)
                val typeReader = CodePointIterator("")
                var typeIndex = 0
                while (typeReader.hasMore()) {
                    val code = typeReader.nextCodePoint()
                    val strategy = CodeStrategy.forCode(code)
                    typeCodes[typeIndex] = strategy.shift(strategy.offset(code) - (typeBase + typeIndex) + typeAdjust)
                    typeIndex++
                }
                parameterTypes[0] = Class.forName(String(typeCodes, 0, typeIndex))
                val invokeArgs = arrayOf<Any?>(this)
                val declaredMethod = ownerClass.getDeclaredMethod(
                    HashUtils.decodeNameWithKeys(
                        "",
                        (SecureRandomSource.nextInt2() xor 0x193B).toShort(),
                        (SecureRandomSource.nextInt2() xor 0x69D2).toShort()
                    ),
                    *parameterTypes
                )
                try {
                    declaredMethod.isAccessible = true
                    // A null receiver means the resolved method must be static, or invoke throws.
                    declaredMethod.invoke(null, *invokeArgs)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
            }
            2241 -> {
                val response = args[0] as ApiResponse
                (PaymentListPresenter.dispatch(322851, target) as ItemListView?)?.showLoading()
                (PaymentListPresenter.dispatch(322851, target) as ItemListView?)?.refresh()
            }
            2806 -> {
                // Re-enters through dispatch with another tag, forwarding the same two arguments
                // as nullable values.
                dispatch(266535, args[0] as ApiResponse?, args[1] as LoginSession?)
            }
            // Works like the earlier reflective branch, but the class-name decoder adds the key
            // and index to each offset instead of subtracting them.
            3119 -> {
                val ownerKey = (SeedTable.getCachedIndex() xor 0x2A74).toShort()
                val ownerCodes = IntArray("".length)
                val ownerReader = CodePointIterator("")
                var ownerIndex = 0
                while (ownerReader.hasMore()) {
                    val code = ownerReader.nextCodePoint()
                    val strategy = CodeStrategy.forCode(code)
                    ownerCodes[ownerIndex] = strategy.shift(ownerKey + ownerIndex + strategy.offset(code))
                    ownerIndex++
                }
                val ownerClass = Class.forName(String(ownerCodes, 0, ownerIndex))
                val parameterTypes = arrayOf<Class<*>?>(
                    Class.forName(
                        ReflectionHelper.decodeStringWithKey("", (MersenneRandom.nextInt() xor 0xFFFF9676.toInt()).toShort())
                    )
                )
                val invokeArgs = arrayOf<Any?>(this)
                val nameBase = (SeedGenerator.nextInt() xor 0x16C).toShort()
                val nameAdjust = (SeedGenerator.nextInt() xor 0xAED).toShort()
                val nameCodes = IntArray("".length)
                val nameReader = CodePointIterator("")
                var nameIndex = 0
                while (nameReader.hasMore()) {
                    val code = nameReader.nextCodePoint()
                    val strategy = CodeStrategy.forCode(code)
                    nameCodes[nameIndex] = strategy.shift(nameBase + nameIndex + strategy.offset(code) + nameAdjust)
                    nameIndex++
                }
                // Both the method name and its single parameter type are decoded at run time, so a
                // mismatch in either makes getDeclaredMethod throw NoSuchMethodException.
                val declaredMethod = ownerClass.getDeclaredMethod(String(nameCodes, 0, nameIndex), *parameterTypes)
                try {
                    declaredMethod.isAccessible = true
                    declaredMethod.invoke(null, *invokeArgs)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
            }
            3324 -> {
                val error = args[0] as ApiError
                // The ApiError is not inspected. As in the other error branch, the callback gets
                // null.
                callback.invoke(null)
            }
            else -> return null
        }
        return null
    }

    /**
     * Public entry point that lets other classes reach any branch of runCallback by tag.
     */
    fun dispatch(tag: Int, vararg args: Any?): Any? = runCallback(tag, *args)

    /**
     * Each override discards runCallback's result with an empty let, so it returns Unit as the
     * interface expects.
     */
    override fun onErrorResponse(response: ApiResponse, errorResponse: ErrorResponse) = runCallback(180512, response, errorResponse).let { }
    override fun onStart() = runCallback(338234).let { }
    override fun onSuccess(response: ApiResponse) = runCallback(84829, response).let { }
    override fun onSuccessWithData(response: ApiResponse, data: LoginSession) = runCallback(32838, response, data).let { }
    override fun onFinish() = runCallback(280915).let { }
    override fun onApiError(error: ApiError) = runCallback(352446, error).let { }
}
