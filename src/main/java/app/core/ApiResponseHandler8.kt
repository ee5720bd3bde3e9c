/*
 * Adapts response callbacks onto one integer-keyed branch table. Each event is forwarded to static
 * HostActivity or FragmentHelper calls, or to static methods looked up by reflection. Every
 * ResponseCallback override and the public dispatch call handleResponse, so the branch that runs
 * depends on the slot and on a key read at call time. The session and callback given to the
 * constructor are the only state, and they are passed on as arguments rather than changed here.
 */
package app.core

import androidx.fragment.app.FragmentActivity
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import jp.co.welnolia.cardapp.model.api.ApiError
import jp.co.welnolia.cardapp.model.api.ApiResponse
import jp.co.welnolia.cardapp.model.api.ErrorResponse

class ApiResponseHandler8(
    @JvmField val session: HostActivity,
    @JvmField val callback: CardSession
): ResponseCallback<String> {

    /**
     * The branch comes from the remainder of slot divided by a fixed constant XORed with
     * SeedProvider's key; remainders with no branch fall through and return null. For example,
     * with a divisor of 1000, slots 1320 and 2320 would both reach branch 320. Branches read
     * params by position and cast them, so a caller passing fewer or wrongly typed values gets an
     * index or cast exception.
     */
    private fun handleResponse(slot: Int, vararg params: Any?): Any? {
        when (slot % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            1 -> {
                // Expects a message String at params[1]; params[0] is not read in this branch.
                val message = params[1] as String
                // Hands the session and message to a static HostActivity call, then reports
                // success through the ResultEmitter that a second static call returns for the same
                // session.
                HostActivity.dispatchStatic(334167, arrayOf<Any?>(session, message))
                (HostActivity.dispatchStatic(45107, arrayOf<Any?>(session)) as ResultEmitter).onSuccess(true)
            }
            // Branches 320 and 3324 run the same static call with the session and callback.
            320 -> {
                HostActivity.dispatchStatic(337918, arrayOf<Any?>(session, callback))
            }
            374 -> {
                // Resolves the target class and method by their encoded names and invokes it with this handler
                val classKey = (KeyProvider.getIntKey() xor 0x5637).toShort()
                // The buffer has one slot per char of the source string, which is enough for its
                // code points; classLength counts the slots filled.
                val classCodes = IntArray("".length)
                val classScanner = CodePointScanner("")
                var classLength = 0
                while (classScanner.hasNext()) {
                    val codePoint = classScanner.nextCodePoint()
                    val transform = CharTransform.forCodePoint(codePoint)
                    val value = transform.decode(codePoint)
                    val shifts = ShiftTable.VALUES
                    // Each decoded code point is raised by the ShiftTable entry for its index,
                    // XORed with twice the key plus the index, then re-encoded. The table wraps,
                    // so with four entries index 5 reuses entry 1.
                    classCodes[classLength] = transform.encode((shifts[classLength % shifts.size].toInt() xor (classKey + classKey + classLength)) + value)
                    classLength++
                }
                // Only the filled prefix of the buffer forms the name; Class.forName throws
                // ClassNotFoundException if no such class can be loaded.
                val targetClass = Class.forName(String(classCodes, 0, classLength))
                // The method is looked up with one parameter type, also resolved by name, and
                // called with this handler as its only argument.
                val parameterTypes = arrayOf<Class<*>>(
                    Class.forName(StringDecoder.decode("", (SeedProvider.getIntKey() xor 0xffffae00.toInt()).toShort()))
                )
                val arguments = arrayOf<Any?>(this)
                // The method name uses a separate key and reverses the direction: the
                // ShiftTable-derived amount is subtracted from each decoded value.
                val methodKey = (KeyProvider.getIntKey() xor 0x7c0a).toShort()
                val methodCodes = IntArray("".length)
                val methodScanner = CodePointScanner("")
                var methodLength = 0
                while (methodScanner.hasNext()) {
                    val codePoint = methodScanner.nextCodePoint()
                    val transform = CharTransform.forCodePoint(codePoint)
                    val value = transform.decode(codePoint)
                    val shifts = ShiftTable.VALUES
                    methodCodes[methodLength] = transform.encode(value - (shifts[methodLength % shifts.size].toInt() xor (methodKey + methodLength)))
                    methodLength++
                }
                // getDeclaredMethod sees only methods declared on that class itself, not inherited
                // ones, and throws NoSuchMethodException when none matches.
                val declaredMethod: Method = targetClass.getDeclaredMethod(String(methodCodes, 0, methodLength), *parameterTypes)
                try {
                    // Making the method accessible allows a private target. A null receiver is
                    // accepted only for a static method; an instance method would make invoke
                    // throw NullPointerException.
                    declaredMethod.isAccessible = true
                    declaredMethod.invoke(null, *arguments)
                } catch (e: InvocationTargetException) {
                    // Unwraps the reflection wrapper so callers see the target method's own
                    // exception.
                    throw e.cause!!
                }
            }
            3324 -> {
                HostActivity.dispatchStatic(337918, arrayOf<Any?>(session, callback))
            }
            // A session that is not a FragmentActivity fails here with ClassCastException before
            // anything reaches FragmentHelper.
            2241 -> {
                val helper = FragmentHelper.INSTANCE
                val supportFragmentManager = (session as FragmentActivity).supportFragmentManager
                helper.dispatch(292817, supportFragmentManager)
            }
            2806 -> {
                // Re-enters this handler through dispatch under a new slot, passing params[0] as
                // the ApiResponse and params[1] as the String.
                dispatch(127637, params[0] as ApiResponse<*>, params[1] as String)
            }
            3119 -> {
                // Resolves the target class, its parameter type and method by their encoded names and invokes it with this handler
                val targetClass = Class.forName(TextDecoder.decode("", (BiasProvider.getIntKey() xor 0x5da7).toShort()))
                val parameterTypes = arrayOfNulls<Class<*>>(1)
                val typeKey = (MaskProvider.getIntKey() xor 0xffffb3b2.toInt()).toShort()
                val typeOffset = (MaskProvider.getIntKey() xor 0xfffffbc9.toInt()).toShort()
                val typeCodes = IntArray("".length)
                val typeScanner = CodePointScanner("")
                var typeLength = 0
                while (typeScanner.hasNext()) {
                    val codePoint = typeScanner.nextCodePoint()
                    val transform = CharTransform.forCodePoint(codePoint)
                    // From each type-name code point, the key plus its index and a separate offset
                    // are subtracted, with no ShiftTable term.
                    typeCodes[typeLength] = transform.encode(transform.decode(codePoint) - (typeKey + typeLength) - typeOffset)
                    typeLength++
                }
                parameterTypes[0] = Class.forName(String(typeCodes, 0, typeLength))
                val arguments = arrayOf<Any?>(this)
                val methodKey = (MaskProvider.getIntKey() xor 0xffff857f.toInt()).toShort()
                val methodStep = (MaskProvider.getIntKey() xor 0xffffa14a.toInt()).toShort()
                val methodCodes = IntArray("".length)
                val methodScanner = CodePointScanner("")
                var methodLength = 0
                while (methodScanner.hasNext()) {
                    val codePoint = methodScanner.nextCodePoint()
                    val transform = CharTransform.forCodePoint(codePoint)
                    val value = transform.decode(codePoint)
                    val shifts = ShiftTable.VALUES
                    // The index is multiplied by methodStep before methodKey is added, then XORed
                    // with the wrapped ShiftTable entry; index 2 uses shifts[2 % size] xor (2 *
                    // methodStep + methodKey).
                    methodCodes[methodLength] = transform.encode(value - (shifts[methodLength % shifts.size].toInt() xor (methodLength * methodStep + methodKey)))
                    methodLength++
                }
                val declaredMethod: Method = targetClass.getDeclaredMethod(String(methodCodes, 0, methodLength), *parameterTypes)
                try {
                    declaredMethod.isAccessible = true
                    declaredMethod.invoke(null, *arguments)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                return null
            }
        }
        return null
    }

    /**
     * Lets other components run a branch directly with their own slot and arguments.
     */
    override fun dispatch(slot: Int, vararg params: Any?): Any? =
        this.handleResponse(slot, *params)

    /**
     * Each callback below passes its arguments in declaration order under a fixed slot, so branch
     * code must index params in that order.
     */
    override fun onResponse(response: ApiResponse<String>) {
        handleResponse(261267, response)
    }

    override fun onErrorResponse(response: ApiResponse<*>, errorResponse: ErrorResponse) {
        handleResponse(364458, response, errorResponse)
    }

    override fun onRequestStarted() {
        handleResponse(334480)
    }

    override fun onApiError(error: ApiError) {
        handleResponse(236072, error)
    }

    override fun onResponseData(response: ApiResponse<String>, data: String) {
        handleResponse(366944, response, data)
    }

    override fun onFinished() {
        handleResponse(348487)
    }
}
