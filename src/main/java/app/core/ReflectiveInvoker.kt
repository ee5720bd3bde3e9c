/*
 * Acts as a one-argument callback that takes a StringRecord and drives a TargetService through
 * reflection. It resolves the target's service and invokes a one-parameter method on it with a
 * string read from the record. It then resolves the service again and invokes a no-argument
 * method. Finally, when another record field differs from the empty string, it passes a third
 * record value back to SingleTarget. Class and method names are rebuilt at runtime, so a renamed
 * target surfaces only at runtime as ClassNotFoundException or NoSuchMethodException.
 */
package app.core

import java.lang.reflect.InvocationTargetException
import kotlin.jvm.internal.Lambda

class ReflectiveInvoker(
    @JvmField val target: SingleTarget
) : Lambda<Any?>(1), UnaryCallback<Any?, Any?> {

    private fun handle(key: Int, vararg args: Any?): Any? {
        var result: UnitValue? = null
        when (key % (0xcf39c92e.toInt() xor DispatchSeed.value())) {
            1 -> {
                // The argument must be a StringRecord, or ClassCastException is thrown.
                val record = args[0] as StringRecord
                // The service is looked up through SingleTarget before each reflective call rather
                // than cached.
                val first = SingleTarget.dispatchStatic(262785, target) as TargetService
                val value = record.dispatch(210233) as String?
                val ownerClass = Class.forName(ClassNameCodec.decode("", (MaskSeed.value() xor 0x2499).toShort()))
                // Parameter types are resolved by name. getMethod finds only public methods whose
                // parameters match these types exactly.
                val parameterTypes = arrayOf<Class<*>>(
                    Class.forName(
                        StringCodec.decodeName(
                            "",
                            (DispatchSeed.value() xor 0xffffd761.toInt()).toShort(),
                            (DispatchSeed.value() xor 0xffffa415.toInt()).toShort(),
                        )
                    )
                )
                val arguments = arrayOf<Any?>(value)
                val nameKey = (DispatchSeed.value() xor 0xffffd626.toInt()).toShort()
                val nameShift = (DispatchSeed.value() xor 0xffffd64b.toInt()).toShort()
                val nameCodes = IntArray("".length)
                val nameStream = CharStream("")
                var nameIndex = 0
                while (nameStream.hasNext()) {
                    val code = nameStream.next()
                    val strategy = CodeStrategy.forCode(code)
                    // Each name character is its offset plus nameKey plus the position, minus
                    // nameShift.
                    nameCodes[nameIndex] = strategy.restore(nameKey + nameIndex + strategy.offset(code) - nameShift)
                    nameIndex++
                }
                val method = ownerClass.getMethod(String(nameCodes, 0, nameIndex), *parameterTypes)
                try {
                    // Enabling access before the call keeps a non-public declaring class from
                    // causing IllegalAccessException.
                    method.isAccessible = true
                    method.invoke(first, *arguments)
                } catch (e: InvocationTargetException) {
                    // Unwraps the reflective wrapper so callers see the target's own exception. A
                    // null cause would throw NullPointerException instead.
                    throw e.cause!!
                }
                // The service is fetched again rather than reused from first, so the follow-up
                // call acts on whatever SingleTarget returns at this point.
                val second = SingleTarget.dispatchStatic(262785, target) as TargetService
                val classKey = (BiasSeed.value() xor 0x3896).toShort()
                val classCodes = IntArray("".length)
                val classStream = CharStream("")
                var classIndex = 0
                while (classStream.hasNext()) {
                    val code = classStream.next()
                    val strategy = CodeStrategy.forCode(code)
                    classCodes[classIndex] = strategy.restore(classKey + classIndex + strategy.offset(code))
                    classIndex++
                }
                val secondClass = Class.forName(String(classCodes, 0, classIndex))
                val noTypes = arrayOf<Class<*>>()
                val noArguments = arrayOf<Any?>()
                val methodKey = (BiasSeed.value() xor 0x6d7b).toShort()
                val methodCodes = IntArray("".length)
                val methodStream = CharStream("")
                var methodIndex = 0
                while (methodStream.hasNext()) {
                    val code = methodStream.next()
                    val strategy = CodeStrategy.forCode(code)
                    // Here each character is its offset minus (methodKey xor the position).
                    methodCodes[methodIndex] = strategy.restore(strategy.offset(code) - (methodKey.toInt() xor methodIndex))
                    methodIndex++
                }
                val followUp = secondClass.getMethod(String(methodCodes, 0, methodIndex), *noTypes)
                try {
                    followUp.isAccessible = true
                    followUp.invoke(second, *noArguments)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                // The comparison is against the empty string, so a null field also leads to the
                // follow-up call.
                if (record.dispatch(161432) as String? != "") {
                    SingleTarget.dispatchStatic(67578, target, record.dispatch(300330) as String?)
                }
            }
            1843 -> {
                // Redispatches the record through this invoker with another key, then reports
                // UnitValue as this branch's result.
                dispatch(352877, args[0] as StringRecord)
                result = UnitValue.INSTANCE
            }
            else -> return null
        }
        return result
    }

    override fun dispatch(key: Int, vararg args: Any?): Any? = handle(key, *args)

    override fun invoke(value: Any?): Any? = handle(238345, value)
}
