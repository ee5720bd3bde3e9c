/*
 * Turns network response callbacks into calls on one coded dispatcher. Each callback override
 * passes its arguments to handle with a fixed code. handle reduces that code by a divisor computed
 * at run time and runs the matching branch. One branch fetches a ScheduleListener from the
 * controller, refreshes it and then hands it the data. Two branches look up a class and a method
 * by reflection and call that method statically, passing this handler. dispatch is the public way
 * into the same branch table.
 */
package app.core

import java.lang.reflect.InvocationTargetException
import jp.co.welnolia.cardapp.model.api.ApiError
import jp.co.welnolia.cardapp.model.api.ApiResponse
import jp.co.welnolia.cardapp.model.api.ErrorResponse

class ApiCallbackHandler(@JvmField val controller: AppServiceLocator) : ResponseCallback<ItemType> {

    // Routes each call code to the member body it stands for.
    private fun handle(code: Int, vararg args: Any?): Any? {
        // The divisor is a constant XOR DispatchSeed.get(), so which code reaches which branch
        // depends on the seed at run time. A divisor of zero would throw ArithmeticException, and
        // any remainder with no branch returns null.
        when (code % (0xcf39c92e.toInt() xor DispatchSeed.get())) {
            1 -> {
                // args[1] carries the data and args[0] the response, which this branch does not
                // use. A wrong type fails here with ClassCastException.
                val data = args[1] as ItemType
                (AppServiceLocator.staticDispatch(52578, controller) as ScheduleListener?)?.onRefresh()
                (AppServiceLocator.staticDispatch(52578, controller) as ScheduleListener?)?.setScheduleDays(data)
            }
            // Empty branches do nothing and fall through to return null.
            320 -> {
            }
            374 -> {
                val targetClass = Class.forName(
                    TokenDecoder.decode("", (ClassSeed.get() xor 0x157c).toShort(), (ClassSeed.get() xor 0x6506).toShort())
                )
                val parameterTypes = arrayOfNulls<Class<*>>(1)
                val typeKey = (IntentSeed.get() xor 0x5f92).toShort()
                val typeStep = (IntentSeed.get() xor 0x3a74).toShort()
                val typeCodes = IntArray("".length)
                val typeReader = CodePointReader("")
                var typeIndex = 0
                // At each index the code point's codec offset is reduced by table[index % size]
                // XOR (index * step + key). For example, index 2 subtracts table[2 % size] XOR (2
                // * step + key), and the modulo lets the index wrap around a shorter table.
                while (typeReader.hasNext()) {
                    val codePoint = typeReader.next()
                    val codec = CharCodec.forCodePoint(codePoint)
                    val offset = codec.toOffset(codePoint)
                    val table = KeyTable.values
                    typeCodes[typeIndex] = codec.fromOffset(
                        offset - (table[typeIndex % table.size].toInt() xor (typeIndex * typeStep + typeKey))
                    )
                    typeIndex++
                }
                // Only the first typeIndex entries are filled, so only they form the name.
                parameterTypes[0] = Class.forName(String(typeCodes, 0, typeIndex))
                val arguments = arrayOf<Any?>(this)
                val nameKey = (PresenterSeed.get() xor 0x1338).toShort()
                val nameCodes = IntArray("".length)
                val nameReader = CodePointReader("")
                var nameIndex = 0
                while (nameReader.hasNext()) {
                    val codePoint = nameReader.next()
                    val codec = CharCodec.forCodePoint(codePoint)
                    // The shift grows by one with each index: nameKey at index 0, nameKey + 1 at
                    // index 1, and so on.
                    nameCodes[nameIndex] = codec.fromOffset(codec.toOffset(codePoint) - (nameKey + nameIndex))
                    nameIndex++
                }
                // getDeclaredMethod finds only methods declared on targetClass itself, not
                // inherited ones.
                val declaredMethod = targetClass.getDeclaredMethod(String(nameCodes, 0, nameIndex), *parameterTypes)
                try {
                    declaredMethod.isAccessible = true
                    // The null receiver means the method must be static, because invoking an
                    // instance method on null throws NullPointerException.
                    declaredMethod.invoke(null, *arguments)
                } catch (e: InvocationTargetException) {
                    // The exception thrown inside the target is rethrown unwrapped. If it has no
                    // cause, !! throws NullPointerException instead.
                    throw e.cause!!
                }
            }
            2241 -> {
            }
            2806 -> {
                // Re-enters handle with another code, passing the response and data in their
                // original order.
                this.dispatch(22525, args[0] as ApiResponse, args[1] as ItemType)
            }
            3119 -> {
                val targetClass = Class.forName(
                    TokenDecoder.decodeAlternate(
                        "",
                        (BindingSeed.get() xor 0xffff89f1.toInt()).toShort(),
                        (BindingSeed.get() xor 0xffffe29f.toInt()).toShort()
                    )
                )
                val parameterTypes = arrayOfNulls<Class<*>>(1)
                val typeKey = (IntentSeed.get() xor 0x594a).toShort()
                val typeShift = (IntentSeed.get() xor 0x89a).toShort()
                val typeCodes = IntArray("".length)
                val typeReader = CodePointReader("")
                var typeIndex = 0
                while (typeReader.hasNext()) {
                    val codePoint = typeReader.next()
                    val codec = CharCodec.forCodePoint(codePoint)
                    // Unlike the loop in the first reflective branch, this one adds typeKey +
                    // index - typeShift to the offset and uses no table.
                    typeCodes[typeIndex] = codec.fromOffset(typeKey + typeIndex + codec.toOffset(codePoint) - typeShift)
                    typeIndex++
                }
                parameterTypes[0] = Class.forName(String(typeCodes, 0, typeIndex))
                val arguments = arrayOf<Any?>(this)
                // The method name comes from a single BindingSeed-derived key.
                val declaredMethod = targetClass.getDeclaredMethod(
                    MessageDecoder.decode("", (BindingSeed.get() xor 0xffffd69d.toInt()).toShort()),
                    *parameterTypes
                )
                try {
                    declaredMethod.isAccessible = true
                    declaredMethod.invoke(null, *arguments)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
            }
            3324 -> {
            }
            else -> return null
        }
        return null
    }

    fun dispatch(code: Int, vararg args: Any?): Any? {
        return handle(code, *args)
    }

    /**
     * Each callback override only forwards its arguments under its own fixed code, so its
     * behaviour is whichever branch that code reduces to.
     */
    override fun onErrorResponse(response: ApiResponse, error: ErrorResponse) {
        this.handle(22844, response, error)
    }

    override fun onStart() {
        this.handle(26652)
    }

    override fun onSuccess(response: ApiResponse) {
        this.handle(144893, response)
    }

    override fun onSuccessWithData(response: ApiResponse, data: ItemType) {
        this.handle(55362, response, data)
    }

    override fun onFinish() {
        this.handle(81953)
    }

    override fun onApiError(apiError: ApiError) {
        this.handle(160992, apiError)
    }
}
