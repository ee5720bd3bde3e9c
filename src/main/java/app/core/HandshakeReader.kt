/*
 * Turns an SSLSession into a CertificateConfig that holds the TLS version, the cipher suite, the
 * local certificates and a supplier of peer certificates. Branch 1 compares the cipher suite and
 * the protocol against names decoded at run time, and throws IOException on a match. Only after
 * both checks pass does it convert each value through CipherSuite and TlsVersion companion
 * dispatch. Branch 4 turns a certificate array, possibly null, into a list and is reached through
 * toCertificateList. Unmatched selector remainders return null.
 */
package app.core

import java.io.IOException
import java.security.cert.Certificate

import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.SSLSession

import okhttp3.TlsVersion

/**
 * TLS ハンドシェイク情報 (プロトコル / 暗号スイート / 証明書列) を読み取るヘルパ。
 */
class HandshakeReader {
    /**
     * IOException reaches the caller from branch 1 when the session's suite or protocol is
     * rejected.
     */
    @Throws(IOException::class)
    fun dispatch(i: Int, vararg os: Any?): Any? = dispatchHandshake(i, *os)

    private fun dispatchHandshake(i: Int, vararg os: Any?): Any? = when (i % (0xcf39c92e.toInt() xor SeedKey.value())) {
        1 -> {
            val session = os[0] as SSLSession

            // A missing cipher suite is treated as an IllegalStateException, not as an I/O
            // failure.
            val cipherSuite = session.cipherSuite
                ?: throw IllegalStateException(
                    StringHelper.transformString(
                        "",
                        (SeedGenerator.nextInt() xor 0x6d3e).toShort(),
                        (SeedGenerator.nextInt() xor 0x2a47).toShort()
                    ).toString()
                )

            // 受け付けない暗号スイートかどうかをハッシュ値で絞り込んでから比較する
            val rejected = when (cipherSuite.hashCode()) {
                // The hash only preselects a candidate. The string equality below confirms the
                // match, so a differing name with a colliding hash is still accepted.
                1208658923 -> {
                    val key = (PcgRandom.getInt() xor 0xffffb7a4.toInt()).toShort()
                    val step = (PcgRandom.getInt() xor 0xffff9aab.toInt()).toShort()
                    val chars = IntArray("".length)
                    val stream = CharStream("")
                    var n = 0
                    while (stream.hasNext()) {
                        val code = stream.nextChar1()
                        val strategy = CodeStrategy.forCode(code)
                        val offset = strategy.offset(code)
                        val table = ShortTable.table
                        chars[n] = strategy.shift(offset - (table[n % table.size].toInt() xor (n * step + key)))
                        n++
                    }
                    cipherSuite == String(chars, 0, n)
                }
                1019404634 -> {
                    val key = (SecureRandomSource.nextInt() xor 0xd00).toShort()
                    val chars = IntArray("".length)
                    val stream = CharStream("")
                    var n = 0
                    while (stream.hasNext()) {
                        val code = stream.nextChar1()
                        val strategy = CodeStrategy.forCode(code)
                        chars[n] = strategy.shift(strategy.offset(code) - (key + n))
                        n++
                    }
                    cipherSuite == String(chars, 0, n)
                }
                else -> false
            }
            // The exception message is a decoded prefix followed by the rejected suite name.
            if (rejected) {
                val key = (SecureRandomSource.nextInt() xor 0x5de7).toShort()
                val step = (SecureRandomSource.nextInt() xor 0x1dbd).toShort()
                val chars = IntArray("".length)
                val stream = CharStream("")
                var n = 0
                while (stream.hasNext()) {
                    val code = stream.nextChar1()
                    val strategy = CodeStrategy.forCode(code)
                    val offset = strategy.offset(code)
                    val table = ShortTable.table
                    chars[n] = strategy.shift((table[n % table.size].toInt() xor (key + key + n * step)) + offset)
                    n++
                }
                throw IOException(StringBuilder().append(String(chars, 0, n)).append(cipherSuite).toString())
            }

            // Reached only after the suite has passed the rejection check.
            val cipherSuiteValue = CipherSuite.Companion.dispatch(341615, cipherSuite) as CipherSuite
            // A null protocol throws IllegalStateException with a message decoded through
            // PackageMetadata.
            val protocol = session.protocol
                ?: throw IllegalStateException(
                    PackageMetadata.decodeWithKey(
                        "",
                        (PcgRandom.getInt() xor 0xffff931e.toInt()).toShort()
                    ).toString()
                )

            // 受け付けないプロトコル名を復号して比較する
            val protocolKey = (SeedGenerator.nextInt() xor 0xfd1).toShort()
            val protocolShift = (SeedGenerator.nextInt() xor 0x3533).toShort()
            val protocolChars = IntArray("".length)
            val protocolStream = CharStream("")
            var protocolLength = 0
            while (protocolStream.hasNext()) {
                val code = protocolStream.nextChar1()
                val strategy = CodeStrategy.forCode(code)
                protocolChars[protocolLength] =
                    strategy.shift(strategy.offset(code) - (protocolKey + protocolLength) + protocolShift)
                protocolLength++
            }
            // A single rejected protocol name is compared by equality. Its IOException carries
            // only a decoded message, with nothing appended.
            if (String(protocolChars, 0, protocolLength) == protocol) {
                val key = (PcgRandom.getInt() xor 0xffffc47e.toInt()).toShort()
                val step = (PcgRandom.getInt() xor 0xffffa7ac.toInt()).toShort()
                val chars = IntArray("".length)
                val stream = CharStream("")
                var n = 0
                while (stream.hasNext()) {
                    val code = stream.nextChar1()
                    val strategy = CodeStrategy.forCode(code)
                    chars[n] = strategy.shift(((n * step) xor key.toInt()) + strategy.offset(code))
                    n++
                }
                throw IOException(String(chars, 0, n))
            }

            val tlsVersionValue = TlsVersion.Companion.MTC(97605, protocol) as TlsVersion
            // An unverified peer yields an empty certificate list instead of failing the whole
            // read.
            val list = try {
                toCertificateList(session.peerCertificates)
            } catch (sSLPeerUnverifiedException: SSLPeerUnverifiedException) {
                emptyList<Certificate>()
            }

            // Local certificates are converted without a catch. The peer list is wrapped in
            // CertificateListSupplier for later retrieval.
            CertificateConfig(
                tlsVersionValue,
                cipherSuiteValue,
                toCertificateList(session.localCertificates),
                CertificateListSupplier(list)
            )
        }
        4 -> {
            @Suppress("UNCHECKED_CAST")
            val certificates = os[0] as Array<Certificate>?

            if (certificates != null) {
                // A non-null array is copied into an immutable list and null becomes an empty
                // list, so this branch never returns a null list.
                ByteMath.immutableListOf(*certificates)
            } else {
                emptyList<Certificate>()
            }
        }
        else -> null
    }

    /**
     * Casts whatever dispatchHandshake returns for this selector to a certificate list.
     */
    @Suppress("UNCHECKED_CAST")
    private fun toCertificateList(certificates: Array<Certificate>?): List<Certificate> =
        dispatchHandshake(60068, certificates) as List<Certificate>
}
