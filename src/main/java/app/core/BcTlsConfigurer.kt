/*
 * Sets up TLS on the Bouncy Castle JSSE provider. It builds an SSLContext and the default
 * X509TrustManager, writes ALPN protocol lists onto BCSSLSocket instances and reads the negotiated
 * protocol back. For other sockets it defers to PlatformBase. dispatch reduces the opcode by a
 * divisor derived from SeedProvider and routes the remainder to these methods. The protocol,
 * algorithm and provider names are rebuilt from encoded character codes on each call.
 */
package app.core

import javax.net.ssl.X509TrustManager

import org.bouncycastle.jsse.BCSSLSocket
import org.bouncycastle.jsse.provider.BouncyCastleJsseProvider

/**
 * Bouncy Castle JSSE プロバイダで TLS を構成するプラットフォーム実装。
 */
class BcTlsConfigurer : PlatformBase() {
    companion object Companion {
        /** 復号したクラス名が読み込めるかどうか。クラス初期化時に一度だけ評価する。 */
        val bcAvailable: Boolean = try {
            Class.forName(
                PackageMetadata.decodeString("", (SecureRandomSource.nextInt2() xor 0x4a60).toShort(), (SecureRandomSource.nextInt2() xor 0x2BB5).toShort())
            )
            // Only ClassNotFoundException maps to false; other errors thrown while loading
            // propagate out of companion initialisation.
            true
        } catch (e: ClassNotFoundException) {
            false
        }
    }

    /**
     * One provider instance per configurer, passed to every SSLContext this object creates.
     */
    private val provider: java.security.Provider = BouncyCastleJsseProvider()

    override fun dispatch(opcode: Int, vararg args: Any?): Any? {
        // Unmatched remainders go to super.dispatch as the reduced code, not the original opcode.
        return when (val code = opcode % (0xCF39C92E.toInt() xor SeedProvider.getIntKey())) {
            5 -> {
                applyProtocols(args[0] as javax.net.ssl.SSLSocket, args[1] as String?, args[2] as List<okhttp3.Protocol>)
                null
            }
            8 -> configure(args[0] as javax.net.ssl.SSLSocket)
            13 -> createSslContext()
            14 -> defaultTrustManager()
            else -> super.dispatch(code, *args)
        }
    }

    /**
     * BCJSSE プロバイダの SSLContext を生成する。プロトコル名は実行時に復号する。
     */
    fun createSslContext(): javax.net.ssl.SSLContext {
        val key = (KeyTweak.value() xor 0x1c86).toShort()
        val codes = IntArray("".length)
        val reader = CodeReader("")
        var index = 0
        while (reader.hasNext()) {
            val code = reader.nextCode()
            val codec = CharCodec.forCode(code)
            val table = KeyTable.KEYS
            // Each code is shifted down by a table entry xored with key plus index, and the table
            // index wraps: with a four-entry table, index 5 uses entry 1 xored with key+5.
            codes[index] = codec.fromValue(codec.toValue(code) - (table[index % table.size].toInt() xor (key + index)))
            index++
        }
        // Only the first index slots hold decoded codes, so the string is cut there.
        return javax.net.ssl.SSLContext.getInstance(String(codes, 0, index), provider)
    }

    /**
     * 既定のキーストアで初期化した TrustManagerFactory から唯一の X509TrustManager を取り出す。
     * アルゴリズム名とプロバイダ名は実行時に復号する。
     */
    fun defaultTrustManager(): X509TrustManager {
        val algorithmKey = (SecureRandomSource.nextInt2() xor 0x152a).toShort()
        val algorithmStep = (SecureRandomSource.nextInt2() xor 0x58c6).toShort()
        val algorithmCodes = IntArray("".length)
        val algorithmReader = CodeReader("")
        var algorithmIndex = 0
        while (algorithmReader.hasNext()) {
            val code = algorithmReader.nextCode()
            val codec = CharCodec.forCode(code)
            // The subtracted amount is (index*step) xor key, because xor binds looser than *; at
            // index 3 that is (3*step) xor key.
            algorithmCodes[algorithmIndex] = codec.fromValue(codec.toValue(code) - (algorithmIndex * algorithmStep xor algorithmKey.toInt()))
            algorithmIndex++
        }
        val algorithm = String(algorithmCodes, 0, algorithmIndex)
        val providerKey = (KeyOffset.value() xor 0x1a14).toShort()
        val providerCodes = IntArray("".length)
        val providerReader = CodeReader("")
        var providerIndex = 0
        while (providerReader.hasNext()) {
            val code = providerReader.nextCode()
            val codec = CharCodec.forCode(code)
            // Short + Short yields Int, so the sum does not wrap at 16 bits; at index 2 the code
            // rises by 2*key + 2.
            providerCodes[providerIndex] = codec.fromValue(providerKey + providerKey + providerIndex + codec.toValue(code))
            providerIndex++
        }
        val factory = javax.net.ssl.TrustManagerFactory.getInstance(
            algorithm, String(providerCodes, 0, providerIndex)
        )
        factory.init(null as java.security.KeyStore?)
        val managers = factory.trustManagers!!
        // Anything other than exactly one X509TrustManager raises IllegalStateException, whose
        // message ends with the array's contents.
        check(managers.size == 1 && managers[0] is X509TrustManager) {
            PermissionHelper.decodeScrambled("", (SeedTable.getCachedIndex() xor 0x98).toShort(), (SeedTable.getCachedIndex() xor 0x2A23).toShort()) + managers.contentToString()
        }
        return managers[0] as X509TrustManager
    }

    /**
     * BCSSLSocket なら ALPN のプロトコル一覧を BCJSSE の API で設定し、それ以外は基底クラスに任せる。
     */
    override fun applyProtocols(socket: javax.net.ssl.SSLSocket, hostname: String?, protocols: List<okhttp3.Protocol>) {
        if (socket is BCSSLSocket) {
            val engine = socket
            val params = engine.parameters
            params.applicationProtocols = PlatformBase.protocolNames(protocols).toTypedArray()
            // The edited parameters are written back so the ALPN list takes effect on the socket.
            engine.setParameters(params)
            return
        }
        super.applyProtocols(socket, hostname, protocols)
    }

    /** 交渉済みのアプリケーションプロトコル。空なら null。 */
    fun configure(socket: javax.net.ssl.SSLSocket): String? {
        if (socket is BCSSLSocket) {
            // Null and an empty string both come back as null.
            return socket.getApplicationProtocol().takeIf { !it.isNullOrEmpty() }
        }
        // Non-BC sockets are handed to the base class's dispatch.
        return super.dispatch(315344, socket) as String?
    }
}
