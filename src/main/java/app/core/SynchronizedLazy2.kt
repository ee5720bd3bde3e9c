/*
 * Computes a value once through a ResultSupplier and caches it in c, which starts as the
 * UninitializedValue marker. On a read that still sees the marker, the supplier runs and its
 * result is passed with VALUE_UPDATER to b.a. Only a true result from b.a clears the initializer;
 * otherwise the stored c is returned in place of the new result. toString shows the value once
 * initialized and a decoded text before that.
 */
package app.core

import androidx.work.impl.utils.futures.b
import java.io.Serializable
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

class SynchronizedLazy2<T>(initializer: ResultSupplier<out T>) : ValueProvider<T>, Serializable {

    @Volatile
    @JvmField
    var initializer: ResultSupplier<out T>? = initializer

    // Looked up by name through VALUE_UPDATER
    @Volatile
    @JvmField
    var c: Any? = UninitializedValue.INSTANCE

    @JvmField
    val initialMarker: Any? = UninitializedValue.INSTANCE

    @Suppress("UNCHECKED_CAST")
    override val value: T
        get() = dispatchInternal(61777) as T

    private fun dispatchInternal(methodId: Int, vararg args: Any?): Any? = when (methodId % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
        // The check is by identity against the marker, so a stored null still counts as
        // initialized.
        1 -> c !== UninitializedValue.INSTANCE
        3138 -> if (dispatch(56311) as Boolean) value.toString() else StringDecoder.decode(
            "",
            (SeedSource.current() xor 0x4dab).toShort(),
            (SeedSource.current() xor 0xf4).toShort()
        )
        1713 -> {
            var result = c
            val marker = UninitializedValue.INSTANCE
            if (result === marker) {
                val supplier = initializer
                if (supplier != null) {
                    result = supplier.invoke()
                    if (b.a(VALUE_UPDATER, this, marker, result)) {
                        initializer = null
                    } else {
                        // When b.a returns false, this call's supplier result is discarded and c
                        // is read again.
                        result = c
                    }
                } else {
                    // The initializer becomes null only after a store succeeded, so c already
                    // holds the value here.
                    result = c
                }
            }
            result
        }
        else -> null
    }

    override fun dispatch(methodId: Int, vararg args: Any?): Any? = dispatchInternal(methodId, *args)

    override fun toString(): String = dispatchInternal(265918) as String

    companion object {
        @JvmField
        val VALUE_UPDATER: AtomicReferenceFieldUpdater<SynchronizedLazy2<*>, Any?> = run {
            // Decodes the name of the updated field
            val salt = (SaltSource.current() xor 0xffffa1ac.toInt()).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.nextCodePoint()
                val codec = GlyphCodec.forCodePoint(codePoint)
                codes[index] = codec.encode(salt + salt + index + codec.decode(codePoint))
                index++
            }
            // Any::class.java has to match the declared type of c, or newUpdater fails when the
            // companion is initialized.
            AtomicReferenceFieldUpdater.newUpdater(SynchronizedLazy2::class.java, Any::class.java, String(codes, 0, index))
        }
    }
}
