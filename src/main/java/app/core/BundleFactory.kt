/*
 * Builds an Android Bundle from key/value pairs, picking for each value the Bundle put method that
 * matches its runtime type. pairsToBundle hands the pairs to dispatch, whose case 1 sizes the
 * Bundle by the pair count and writes the pairs in order, so a later pair with a repeated key
 * replaces the earlier one. Values are tested in this order: primitives and primitive arrays,
 * Bundle, CharSequence and Parcelable, then object arrays by element type, then Serializable,
 * IBinder, Size and SizeF. Any other value raises IllegalArgumentException naming its type and
 * key.
 */
package app.core

import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.util.Size
import android.util.SizeF
import java.io.Serializable

object BundleFactory {
    /**
     * Depends on 251519 reducing to case 1; any other case returns null, which the non-null cast
     * to Bundle rejects.
     */
    @JvmStatic
    fun pairsToBundle(vararg pairs: Pair2<String, Any?>): Bundle =
        dispatch(251519, pairs) as Bundle

    // The call code is reduced by a runtime key before it selects the operation.
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun dispatch(fp: Int, vararg args: Any?): Any? {
        when (fp % (0xcf39c92e.toInt() xor RuntimeKey.value())) {
            1 -> {
                val pairs = args[0] as Array<Pair2<String, Any?>>
                // Initial capacity is one slot per pair.
                return Bundle(pairs.size).apply {
                    for (pair in pairs) {
                        val key = pair.first
                        val value = pair.second
                        // The first matching branch wins, so a String goes to putCharSequence
                        // because that test comes before Serializable.
                        when (value) {
                            // A null value is stored as a null String, so the key is present with
                            // no value.
                            null -> putString(key, null)
                            is Boolean -> putBoolean(key, value)
                            is Byte -> putByte(key, value)
                            is Char -> putChar(key, value)
                            is Double -> putDouble(key, value)
                            is Float -> putFloat(key, value)
                            is Int -> putInt(key, value)
                            is Long -> putLong(key, value)
                            is Short -> putShort(key, value)
                            is Bundle -> putBundle(key, value)
                            is CharSequence -> putCharSequence(key, value)
                            is Parcelable -> putParcelable(key, value)
                            is BooleanArray -> putBooleanArray(key, value)
                            is ByteArray -> putByteArray(key, value)
                            is CharArray -> putCharArray(key, value)
                            is DoubleArray -> putDoubleArray(key, value)
                            is FloatArray -> putFloatArray(key, value)
                            is IntArray -> putIntArray(key, value)
                            is LongArray -> putLongArray(key, value)
                            is ShortArray -> putShortArray(key, value)
                            else -> {
                                // Label placed between the type name and the key in both error
                                // messages; it is built once here so both throwing paths can use
                                // it.
                                val keyLabel = StringCipher.decode("", (RuntimeKey.value() xor 0xffff9487.toInt()).toShort())
                                when {
                                    value is Array<*> -> {
                                        // For an object array, the element type decides the put
                                        // method; every array class has a component type, so the
                                        // non-null assertion holds.
                                        val componentType = value.javaClass.componentType!!
                                        when {
                                            // Parcelable is tested before String, and String
                                            // before CharSequence, so an Array<String> uses
                                            // putStringArray rather than putCharSequenceArray.
                                            Parcelable::class.java.isAssignableFrom(componentType) -> {
                                                @Suppress("UNCHECKED_CAST")
                                                putParcelableArray(key, value as Array<Parcelable>)
                                            }
                                            String::class.java.isAssignableFrom(componentType) -> {
                                                @Suppress("UNCHECKED_CAST")
                                                putStringArray(key, value as Array<String>)
                                            }
                                            CharSequence::class.java.isAssignableFrom(componentType) -> {
                                                @Suppress("UNCHECKED_CAST")
                                                putCharSequenceArray(key, value as Array<CharSequence>)
                                            }
                                            // Any other array whose element type is Serializable
                                            // is stored whole with putSerializable, since Java
                                            // arrays are themselves Serializable.
                                            Serializable::class.java.isAssignableFrom(componentType) -> {
                                                putSerializable(key, value as Serializable)
                                            }
                                            else -> {
                                                // Arrays of any other element type are rejected; the
                                                // message is the built prefix, then the element
                                                // type's canonical name, then the label and the key
                                                // followed by a quote.
                                                val canonicalName = componentType.canonicalName
                                                val base = (RuntimeKey.value() xor 0xffffa173.toInt()).toShort().toInt()
                                                val step = (RuntimeKey.value() xor 0xffff8eb1.toInt()).toShort().toInt()
                                                val codes = IntArray("".length)
                                                val reader = CodePointReader("")
                                                var count = 0
                                                while (reader.hasNext()) {
                                                    val point = reader.next()
                                                    val codec = CharCodec.of(point)
                                                    codes[count] = codec.fromCode(((count * step) xor base) + codec.toCode(point))
                                                    count++
                                                }
                                                throw IllegalArgumentException(
                                                    String(codes, 0, count) +
                                                    canonicalName +
                                                    keyLabel + key + '"'
                                                )
                                            }
                                        }
                                    }
                                    // Serializable is tested before IBinder, Size and SizeF, so a
                                    // value that matches more than one of these goes to
                                    // putSerializable.
                                    value is Serializable -> putSerializable(key, value)
                                    value is IBinder -> putBinder(key, value)
                                    value is Size -> putSize(key, value)
                                    value is SizeF -> putSizeF(key, value)
                                    else -> {
                                        // Any other type is rejected in the same way, naming the
                                        // value's own class; canonicalName is null for anonymous
                                        // and local classes, and then the text reads null.
                                        val canonicalName = value.javaClass.canonicalName
                                        val base = (MaskSeed.value() xor 0x617c).toShort().toInt()
                                        val codes = IntArray("".length)
                                        val reader = CodePointReader("")
                                        var count = 0
                                        while (reader.hasNext()) {
                                            val point = reader.next()
                                            val codec = CharCodec.of(point)
                                            codes[count] = codec.fromCode(base + base + base + count + codec.toCode(point))
                                            count++
                                        }
                                        throw IllegalArgumentException(
                                            String(codes, 0, count) +
                                            canonicalName +
                                            keyLabel + key + '"'
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Returned for every code other than case 1.
        return null
    }
}
