/*
 * Configures TLS through the Conscrypt provider when a socket, socket factory or trust manager
 * belongs to Conscrypt, and hands everything else to PlatformBase. Each call key is reduced modulo
 * a value derived from DispatchKey, and the remainder picks the operation. Remainders with no
 * branch here go to the base class with the reduced opcode rather than the original key.
 * configureProtocols runs through the same dispatch, and the companion decides once, at class
 * initialization, whether Conscrypt can be used.
 */
package app.core

import java.security.Provider
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager
import okhttp3.Protocol
import org.conscrypt.Conscrypt
import org.conscrypt.ConscryptHostnameVerifier

class ConscryptPlatform : PlatformBase() {

    /**
     * Built with Conscrypt's own trust manager enabled; each instance owns one provider, and the
     * SSLContext branch uses it.
     */
    private val provider: Provider = Conscrypt.newProviderBuilder()
        .provideTrustManager(true)
        .build()

    companion object {

        // Evaluated once when the companion initializes. A class that cannot be found or loaded
        // yields false, but any other exception from these calls propagates.
        val isConscryptAvailable = run {
            val isAvail = try {
                Class.forName(
                    decryptStringWithKeys(
                        "",
                        (getCachedIndex() xor 0x71c8).toShort(),
                        (getCachedIndex() xor 0x1c2e).toShort()
                    )
                )
                // Both conditions must hold; the dispatch result is cast to Boolean, so the cast
                // throws if the branch reached returns anything else.
                Conscrypt.isAvailable() && dispatch(202717, 2, 1, 0) as Boolean
            } catch (e: NoClassDefFoundError) {
                false
            } catch (e: ClassNotFoundException) {
                false
            }
            isAvail
        }

        // Operation 1 checks that the bundled Conscrypt is at least the given major, minor and patch version
        fun dispatch(key: Int, vararg other: Any?): Any? = when (key % (0xcf39c92e.toInt() xor DispatchKey.value())) {
            1 -> {
                val version = Conscrypt.version()
                val major = other[0] as Int
                val minor = other[1] as Int
                val patch = other[2] as Int
                // Compares the installed version level by level and stops at the first difference:
                // required 2.1.0 against installed 2.5.1 stops at the minor, where 5 > 1 gives
                // true; installed 2.1.0 against 2.1.0 reaches the patch, where 0 >= 0 gives true;
                // a null version gives false.
                when {
                    version == null -> false
                    version.major() != major -> version.major() > major
                    version.minor() != minor -> version.minor() > minor
                    else -> version.patch() >= patch
                }
            }
            3 -> isConscryptAvailable
            else -> null
        }
    }

    /**
     * The key is reduced once, and any remainder without its own branch is forwarded to the base
     * class as that opcode.
     */
    override fun dispatch(key: Int, vararg other: Any?): Any? {
        val opcode = key % (0xcf39c92e.toInt() xor DispatchKey.value())
        return when (opcode) {

            13 -> {
                // The context protocol name is decoded at runtime
                val first = (SeedRegistry.nextInt() xor 0xffff95ca.toInt()).toShort().toInt()
                val second = (SeedRegistry.nextInt() xor 0xffffc6c2.toInt()).toShort().toInt()
                // The array is sized by the source's char count, which is never less than its code
                // point count, so index marks how much of it is filled.
                val codePoints = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.nextCodePoint()
                    val codec = CharCodec.forCodePoint(codePoint)
                    // Each code point is shifted up by first + second plus its own position,
                    // through the codec chosen for that code point.
                    codePoints[index] = codec.encode(first + index + codec.decode(codePoint) + second)
                    index++
                }
                SSLContext.getInstance(String(codePoints, 0, index), provider)
            }
            8 -> {
                // For a Conscrypt socket, this returns the protocol negotiated by ALPN; other
                // sockets go to the base implementation under a fixed key.
                val sslSocket = other[0] as SSLSocket
                if (Conscrypt.isConscrypt(sslSocket)) {
                    Conscrypt.getApplicationProtocol(sslSocket)
                } else {
                    super.dispatch(240264, sslSocket) as String?
                }
            }
            4 -> {
                // Only Conscrypt factories are switched to engine-based sockets; others are left
                // as they are, and the result is always null.
                val sslSocketFactory = other[0] as SSLSocketFactory
                if (Conscrypt.isConscrypt(sslSocketFactory)) {
                    Conscrypt.setUseEngineSocket(sslSocketFactory, true)
                }
                null
            }
            5 -> {
                val sslSocket = other[0] as SSLSocket
                val hostname = other[1] as String?
                val protocols = other[2] as List<Protocol>
                // For a Conscrypt socket, session tickets are turned on and the protocol names are
                // advertised for ALPN, and hostname goes unused. Any other socket goes to the base
                // configureProtocols through super, so this branch is not re-entered.
                if (Conscrypt.isConscrypt(sslSocket)) {
                    Conscrypt.setUseSessionTickets(sslSocket, true)

                    val protocolNames = PlatformBase.protocolNames(protocols).toTypedArray()

                    Conscrypt.setApplicationProtocols(sslSocket, protocolNames)
                } else {
                    super.configureProtocols(sslSocket, hostname, protocols)
                }
                null
            }
            6 -> {
                // Installs the shared hostname verifier on Conscrypt trust managers only; the cast
                // fails if the holder's instance is not a ConscryptHostnameVerifier.
                val trustManager = other[0] as X509TrustManager
                if (Conscrypt.isConscrypt(trustManager)) {
                    Conscrypt.setHostnameVerifier(
                        trustManager,
                        HostnameVerifierHolder.instance as ConscryptHostnameVerifier
                    )
                }
                null
            }
            14 -> Conscrypt.getDefaultX509TrustManager()
            else -> super.dispatch(opcode, *other)
        }
    }

    override fun configureProtocols(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        // Arguments are passed in the order the socket-configuration branch reads them: socket,
        // hostname, protocols.
        dispatch(206475, sslSocket, hostname, protocols)
    }
}
