/*
 * Provides two static helpers that take a factory and a model class. a never returns a model: it
 * decodes a message character by character and throws it as an UnsupportedOperationException. b
 * ignores the extras and delegates creation to factory.a.
 */
package androidx.lifecycle

import app.core.CharStream
import app.core.CodeStrategy
import app.core.SeedSource
import app.core.ValueMap

object m0 {

    @JvmStatic
    fun a(factory: l0.b, modelClass: Class<*>): ViewModel {
        // Builds the exception message from its encoded form.
        val key = (SeedSource.current() xor 0xcf8).toShort()
        val step = (SeedSource.current() xor 0x4bfe).toShort()
        val codes = IntArray("".length)
        val stream = CharStream("")
        var index = 0
        while (stream.hasNext()) {
            val code = stream.next()
            val strategy = CodeStrategy.forCode(code)
            // Each character goes through the strategy chosen for its own code, offset by (index *
            // step) xor key, so the offset differs at every position.
            codes[index] = strategy.charOf((index * step xor key.toInt()) + strategy.codeOf(code))
            index++
        }
        throw UnsupportedOperationException(String(codes, 0, index))
    }

    @JvmStatic
    fun b(
        factory: l0.b,
        modelClass: Class<*>,
        extras: ValueMap
    ): ViewModel {
        // The extras are accepted but not used.
        return factory.a(modelClass)
    }
}
