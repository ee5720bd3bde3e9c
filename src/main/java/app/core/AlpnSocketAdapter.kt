/*
 * Configures TLS on sockets of one SSLSocket class through reflection. At construction it looks up
 * four methods on that class, with their names decoded at runtime. It then calls them to turn a
 * boolean flag on, set the host name, write the protocol list as bytes, and read the negotiated
 * protocol back as text. Every public entry routes an integer code through invokeSocket. There,
 * the remainder of that code against a key-derived modulus picks the branch, so the codes passed
 * in do not match the case labels directly.
 */
package app.core

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.nio.charset.StandardCharsets
import javax.net.ssl.SSLSocket
import okhttp3.Protocol

/**
 * The sslSocketClass accepts SSLSocket as an argument type, so the reflected methods can be
 * invoked on any SSLSocket passed in.
 */
open class AlpnSocketAdapter(
    @JvmField val sslSocketClass: Class<in SSLSocket>,
) : PlatformTls {

    /**
     * getDeclaredMethod finds only a method declared directly on sslSocketClass, public or not,
     * taking a primitive boolean. A missing method makes construction throw.
     */
    @JvmField
    val flagMethod: Method = sslSocketClass.getDeclaredMethod(
        StringCodec.decode(
            "",
            (NonceProvider.getKey() xor 0xfffff28a.toInt()).toShort(),
            (NonceProvider.getKey() xor 0xffff8615.toInt()).toShort()
        ),
        Boolean::class.javaPrimitiveType
    )

    /**
     * getMethod finds a public method, inherited or declared, taking one String argument.
     */
    @JvmField
    val hostMethod: Method = sslSocketClass.getMethod(
        StringShifter.decode("", (MaskProvider.getKey() xor 0x4e62).toShort()),
        String::class.java
    )

    // The method name is decoded at runtime.
    @JvmField
    val protocolReader: Method = run {
        // Two shorts derived from the same key drive the decoding of the reader's method name
        // below.
        val key1 = (NonceProvider.getKey() xor 0xffff9005.toInt()).toShort()
        val key2 = (NonceProvider.getKey() xor 0xffffc8bc.toInt()).toShort()
        // Sized by char count, which is never smaller than the code point count, so every decoded
        // code point fits.
        val codes = IntArray("".length)
        val reader = CodePointIterator("")
        var index = 0
        while (reader.hasMore()) {
            val codePoint = reader.nextCodePoint()
            val mapper = CodePointMapper.of(codePoint)
            // Each code point moves back, in its mapper's offset space, by key1 plus its position
            // and then by key2, so equal input characters at different positions decode
            // differently.
            codes[index] = mapper.fromOffset(mapper.toOffset(codePoint) - (key1 + index) - key2)
            index++
        }
        // Only the first index entries hold decoded code points. The method found is public and
        // takes no arguments.
        sslSocketClass.getMethod(String(codes, 0, index))
    }

    /**
     * Public method taking a single byte array, which receives the encoded protocol list.
     */
    @JvmField
    val protocolWriter: Method = sslSocketClass.getMethod(
        StringMixer.decode(
            "",
            (SaltProvider.getKey() xor 0x265a).toShort(),
            (SaltProvider.getKey() xor 0x3e3a).toShort()
        ),
        ByteArray::class.java
    )

    /**
     * The result is cast straight to Boolean.
     */
    override fun supportsAlpn(): Boolean = invokeSocket(195709) as Boolean

    override fun configureTls(
        sslSocket: SSLSocket,
        hostname: String?,
        allowedALPNs: List<Protocol>,
    ) {
        invokeSocket(
            353279,
            sslSocket,
            hostname,
            allowedALPNs
        )
    }

    override fun dispatch(i: Int, vararg args: Any?): Any? {
        return invokeSocket(i, *args)
    }

    private fun invokeSocket(i: Int, vararg args: Any?): Any? {
        // Codes whose remainder matches no branch fall through to the final return null.
        when (i % (NonceProvider.getKey() xor 0xcf39c92e.toInt())) {
            403 -> { 
                val sslSocket = args[0] as SSLSocket
                val hostname: String? = args[1] as String?
                val allowedALPNs: List<Protocol> = args[2] as List<Protocol>
                // Nothing is configured unless this check on the socket returns true. The call
                // still returns null either way.
                if (this.dispatch(10160, sslSocket) as Boolean) {
                    try {
                        // The flag is always set to true, before the host name and protocols are
                        // applied.
                        flagMethod.invoke(sslSocket, true)

                        // A null hostname skips only the host step; protocols are still written.
                        if (hostname != null) {
                            hostMethod.invoke(sslSocket, hostname)
                        }

                        // Wrapping in arrayOf keeps the ByteArray as one reflective argument
                        // rather than spreading it. The bytes come from buildCertificateChain
                        // applied to allowedALPNs.
                        protocolWriter.invoke(sslSocket, *arrayOf<Any>(PlatformRegistry.trustStore.buildCertificateChain(allowedALPNs)))
                    } catch (e: IllegalAccessException) {
                        // Reflection failures become AssertionError, so callers see an unchecked
                        // error instead of a checked exception.
                        throw AssertionError(e)
                    } catch (e: InvocationTargetException) {
                        throw AssertionError(e)
                    }
                }
                return null
            }
            // Defers to the TlsPlatform companion's answer.
            501 -> { 
                return TlsPlatform.Companion.dispatch(101361) as Boolean
            }
            2543 -> { 
                val sslSocket = args[0] as SSLSocket
                // Returns null when the socket check fails, without touching reflection.
                if (!(dispatch(194106, sslSocket) as Boolean)) return null

                try {
                    // A null byte array yields null rather than an empty string.
                    val alpnResult = protocolReader.invoke(sslSocket) as ByteArray?

                    return alpnResult?.toString(StandardCharsets.UTF_8)
                } catch (npe: NullPointerException) {
                    // Only a NullPointerException whose message equals the decoded text is
                    // swallowed, falling through to return null. Any other message is rethrown
                    // unchanged.
                    if (npe.message != StringUnmasker.decode(
                            "",
                            (OffsetProvider.getKey() xor 0xffffdfb9.toInt()).toShort(),
                            (OffsetProvider.getKey() xor 0xffff87ae.toInt()).toShort()
                        )
                    ) throw npe
                } catch (e: IllegalAccessException) {
                    throw AssertionError(e)
                } catch (e: InvocationTargetException) {
                    throw AssertionError(e)
                }

                return null
            }
            2652 -> { 
                val sslSocket = args[0] as SSLSocket
                // True only when the socket is an instance of the class the methods were looked up
                // on.
                return sslSocketClass.isInstance(sslSocket)
            }
        }
        return null
    }

    companion object
}
