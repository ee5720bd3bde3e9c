/*
 * Validates a server certificate chain for a host by reflectively calling a check method on a
 * trust-manager extensions object. Equality and hashing follow the identity of the wrapped
 * X509TrustManager. validateChain, equals and hashCode all route through one private dispatch. The
 * chain branch turns the list into an array, builds a middle string argument, and invokes the
 * stored Method with the array, that string and the domain.
 */
package app.core

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.X509TrustManager

class TrustManagerWrapper(
    @JvmField val trustManager: X509TrustManager,
    @JvmField val trustManagerExtensions: Any,
    @JvmField val checkServerTrustedMethod: Method
) : ChainValidator() {

    private fun dispatchTrustCheck(selector: Int, vararg args: Any?): Any? {
        when (selector % (0xcf39c92e.toInt() xor DispatchSeed.value())) {
            1 -> {
                val cert = (args[0] as List<X509Certificate>); val domain = (args[1] as String)
                try {
                    // The reflected method takes an array, so the list is converted before the
                    // call.
                    val certArray = cert.toTypedArray() as Array<X509Certificate>
                    // Decodes the middle argument passed to the reflected check method
                    val key = (CipherSeed.value() xor 0x7d6e).toShort()
                    val decoded = IntArray("".length)
                    val reader = EncodedStringReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val codec = CharCodec.forCodePoint(codePoint)
                        val value = codec.toValue(codePoint)
                        val table = KeyTable.values
                        decoded[index] = codec.fromValue((table[index % table.size].toInt() xor (key + key + index)) + value)
                        index++
                    }
                    val decodedArgument = String(decoded, 0, index)
                    return checkServerTrustedMethod.invoke(trustManagerExtensions, certArray, decodedArgument, domain) as List<Certificate>
                } catch (e2: InvocationTargetException) {
                    // A failure thrown inside the reflected method arrives wrapped in
                    // InvocationTargetException. It is rethrown as SSLPeerUnverifiedException with
                    // the original as its cause, so callers see one SSL exception type.
                    val ee = SSLPeerUnverifiedException(e2.message); ee.initCause(e2); throw ee
                } catch (e3: IllegalAccessException) { throw AssertionError(e3) }
            }
            // Two wrappers are equal only when they hold the very same trust manager instance,
            // which matches the identity hash used for hashCode.
            973 -> { return args[0] is TrustManagerWrapper && (args[0] as TrustManagerWrapper).trustManager === trustManager }
            1793 -> return System.identityHashCode(trustManager)
            else -> return null
        }
    }

    override fun hashCode(): Int { return dispatchTrustCheck(170723) as Int }

    override fun equals(other: Any?) = dispatchTrustCheck(267507, other) as Boolean

    override fun validateChain(chain: List<Certificate>, domain: String): List<Certificate> { return dispatchTrustCheck(266535, chain, domain) as List<Certificate> }

    override fun dispatch(selector: Int, vararg args: Any?): Any? {
        return dispatchTrustCheck(selector, *args)
    }

    companion object {
        @JvmField
        val companionInstance = TrustManagerWrapperCompanion(null)

        val factory: TrustManagerWrapperCompanion get() = companionInstance
    }
}

/**
 * TrustChainCleaner is another name for the same class.
 */
typealias TrustChainCleaner = TrustManagerWrapper
