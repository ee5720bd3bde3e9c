/*
 * Looks up two public Throwable methods once, when the object is initialized, and keeps them in
 * fields. Each field stays null when no method matches.
 */
package app.core

import java.lang.reflect.Method
import kotlin.collections.k

object ThrowableReflection {
    @JvmField
    val throwableParamMethod: Method?

    @JvmField
    val namedMethod: Method?

    init {
        // Throwable.methods lists public methods, inherited ones included; both loops scan this
        // array and stop at the first match.
        val methods: Array<Method> = Throwable::class.java.methods
        var paramMatch: Method? = null
        for (method in methods) {
            if (method.name == JrC.qQ("", (jVQ.FQ() xor 0x7942).toShort()) &&
                k.L(method.parameterTypes) == Throwable::class.java
            ) {
                paramMatch = method
                break
            }
        }
        throwableParamMethod = paramMatch
        var nameMatch: Method? = null
        // This search matches by name only and rebuilds the name to compare on every iteration.
        for (method in methods) {
            val name = method.name
            val base = (fQQ.FQ() xor 0x225a).toShort()
            val offset = (fQQ.FQ() xor 0x7c7).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var count = 0
            while (reader.hasNext()) {
                val point = reader.next()
                val mapper = CharCodec.of(point)
                codes[count] = mapper.fromValue(base + count + mapper.toValue(point) + offset)
                count++
            }
            if (name == String(codes, 0, count)) {
                nameMatch = method
                break
            }
        }
        namedMethod = nameMatch
    }
}
