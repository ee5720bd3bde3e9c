/*
 * Describes one connection target: the host and port become a url built by ParameterBuilder,
 * alongside the resolver, socket factories, TLS checks, proxy settings and protocol and
 * connection-spec lists. The scheme placed in the url depends only on whether an SSL socket
 * factory was given. Every accessor, equals, hashCode and toString runs through resolve, which
 * reduces the selector modulo a key-derived divisor and picks a case. Equality takes two steps:
 * the public equals case compares urls, then a second case compares the remaining fields.
 */
package app.core

import java.net.Proxy
import java.net.ProxySelector
import java.util.Objects
import javax.net.SocketFactory
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLSocketFactory
import okhttp3.Protocol

class Address(
    host: String,
    port: Int,
    @JvmField val dns: HostResolver,
    @JvmField val socketFactory: SocketFactory,
    @JvmField val sslSocketFactory: SSLSocketFactory?,
    @JvmField val hostnameVerifier: HostnameVerifier?,
    @JvmField val certificatePinner: CertificatePinner?,
    @JvmField val proxyAuthenticator: Authenticator,
    @JvmField val proxy: Proxy?,
    protocols: List<Protocol>,
    connectionSpecs: List<ConnectionSpec>,
    @JvmField val proxySelector: ProxySelector
) {
    @JvmField
    val url: HttpUrl

    @JvmField
    val protocols: List<Protocol>

    @JvmField
    val connectionSpecs: List<ConnectionSpec>

    /**
     * The url is built before the lists are stored; the ParameterBuilder chain sets scheme, host
     * and port, and the final dispatch returns the HttpUrl.
     */
    init {
        val scheme: String
        if (sslSocketFactory != null) {
            // Each output code is the strategy's code for the character plus ((index * step) xor
            // mask). For example, with step 3 and mask 5, index 2 adds (6 xor 5) = 3. The strategy
            // then maps the sum back to a character.
            val mask = (MaskProvider.nextMask() xor 0x298f).toShort().toInt()
            val step = (MaskProvider.nextMask() xor 0x43b4).toShort().toInt()
            // The buffer is sized to the source string's length, so the stream must yield no more
            // characters than that string holds.
            val codes = IntArray("".length)
            val stream = CharStreamProvider("")
            var count = 0
            while (stream.hasNext()) {
                val ch = stream.next()
                val strategy = CodeStrategyProvider.getStrategyForCode(ch)
                codes[count] = strategy.apply(((count * step) xor mask) + strategy.codeOf(ch))
                count++
            }
            scheme = String(codes, 0, count)
        } else {
            // Without an SSL socket factory, the scheme comes from a different transform keyed by
            // the main class hash.
            scheme = StringHelper.transformString("", (ClassHashProvider.mainClassHash() xor 0x4184).toShort())
        }

        this.url = ((((ParameterBuilder().dispatch(56321, scheme) as ParameterBuilder)
            .dispatch(311588, host) as ParameterBuilder)
            .dispatch(364147, port) as ParameterBuilder)
            .dispatch(183949)) as HttpUrl
        // Both lists are stored through ByteMath.readOnlyCopy rather than as the arguments
        // themselves.
        this.protocols = ByteMath.readOnlyCopy(protocols)
        this.connectionSpecs = ByteMath.readOnlyCopy(connectionSpecs)
    }

    private fun resolve(selector: Int, vararg args: Any?): Any? {
        // The divisor comes from SeedProvider at call time. A selector whose remainder matches no
        // case returns null, so a caller that casts the result to a non-null type throws.
        val result: Any? = when (selector % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            1 -> this.certificatePinner
            2 -> this.connectionSpecs
            3 -> this.dns
            // This case casts args[0] to Address, so a non-Address argument throws
            // ClassCastException. It is reached only through the url-equal path of the equals
            // case.
            4 -> {
                // Compares everything except the host.
                val that = args[0] as Address
                // The chain short-circuits at the first differing field. The last term compares an
                // Int from each url's dispatch, using different selectors on the two sides.
                this.dns == that.dns &&
                    this.proxyAuthenticator == that.proxyAuthenticator &&
                    this.protocols == that.protocols &&
                    this.connectionSpecs == that.connectionSpecs &&
                    this.proxySelector == that.proxySelector &&
                    this.proxy == that.proxy &&
                    this.sslSocketFactory == that.sslSocketFactory &&
                    this.hostnameVerifier == that.hostnameVerifier &&
                    this.certificatePinner == that.certificatePinner &&
                    (this.url.dispatch(191466) as Int) == (that.url.dispatch(285316) as Int)
            }
            5 -> this.hostnameVerifier
            6 -> this.protocols
            7 -> this.proxy
            8 -> this.proxyAuthenticator
            9 -> this.proxySelector
            10 -> this.socketFactory
            11 -> this.sslSocketFactory
            12 -> this.url
            973 -> {
                // A non-Address or null argument yields false before any cast, which keeps equals
                // from throwing.
                val other = args[0]
                if (other is Address) {
                    this.url == other.url && (dispatch(255276, other) as Boolean)
                } else {
                    false
                }
            }
            // This is the usual 31-multiplier hash seeded with 527 (17 * 31). For example, a url
            // hash of 1 gives 528, then 528 * 31 plus the resolver's hash, and so on. Nullable
            // fields go through Objects.hashCode, so null contributes 0.
            1793 -> (((((((((527 + this.url.hashCode()) * 31 + this.dns.hashCode()) * 31 +
                this.proxyAuthenticator.hashCode()) * 31 + this.protocols.hashCode()) * 31 +
                this.connectionSpecs.hashCode()) * 31 + this.proxySelector.hashCode()) * 31 +
                Objects.hashCode(this.proxy)) * 31 + Objects.hashCode(this.sslSocketFactory)) * 31 +
                Objects.hashCode(this.hostnameVerifier)) * 31 + Objects.hashCode(this.certificatePinner)
            3138 -> {
                // The text is built as a prefix label, the url's host String, ':', the url's port
                // Int, a decoded separator, a target part and a decoded suffix.
                val builder = StringBuilder()
                    .append(
                        PackageMetadata.decodeWithKeys(
                            "",
                            (KeyProviderB.nextInt() xor 0x44c5).toShort(),
                            (KeyProviderB.nextInt() xor 0x3bb7).toShort()
                        )
                    )
                    .append(this.url.dispatch(41301) as String).append(':')
                    .append(this.url.dispatch(168942) as Int)
                // Here the offset is shift + index, so consecutive characters shift by one more
                // each time.
                val shift = (ShiftProvider.nextShift() xor 0xffffca5f.toInt()).toShort().toInt()
                val codes = IntArray("".length)
                val stream = CharStreamProvider("")
                var count = 0
                while (stream.hasNext()) {
                    val ch = stream.next()
                    val strategy = CodeStrategyProvider.getStrategyForCode(ch)
                    codes[count] = strategy.apply(shift + count + strategy.codeOf(ch))
                    count++
                }
                val withSeparator = builder.append(String(codes, 0, count))
                val detail: StringBuilder
                val target: Any?
                if (this.proxy != null) {
                    detail = StringBuilder()
                    detail.append(
                        ReflectionHelper.decodeStringWithKey("", (ShiftProvider.nextShift() xor 0xffffd347.toInt()).toShort())
                    )
                    target = this.proxy
                } else {
                    detail = StringBuilder()
                    val first = (SeedTable.getSeed() xor 0x4cc6).toShort().toInt()
                    val second = (SeedTable.getSeed() xor 0x27b6).toShort().toInt()
                    val labelCodes = IntArray("".length)
                    val labelStream = CharStreamProvider("")
                    var labelCount = 0
                    while (labelStream.hasNext()) {
                        val ch = labelStream.next()
                        val strategy = CodeStrategyProvider.getStrategyForCode(ch)
                        labelCodes[labelCount] = strategy.apply(first + labelCount + strategy.codeOf(ch) + second)
                        labelCount++
                    }
                    detail.append(String(labelCodes, 0, labelCount))
                    target = this.proxySelector
                }
                // The target is appended through StringBuilder.append(Any?), so its own toString
                // supplies the text.
                val withTarget = withSeparator.append(detail.append(target).toString())
                // Each suffix code adds KEYS[index % KEYS.size] xor (2 * key + index). The modulo
                // cycles through the key table when the suffix is longer than the table.
                val key = (SecureRandomSource.nextInt2() xor 0x32ed).toShort().toInt()
                val suffixCodes = IntArray("".length)
                val suffixStream = CharStreamProvider("")
                var suffixCount = 0
                while (suffixStream.hasNext()) {
                    val ch = suffixStream.next()
                    val strategy = CodeStrategyProvider.getStrategyForCode(ch)
                    val code = strategy.codeOf(ch)
                    val keys = KeyTable.KEYS
                    suffixCodes[suffixCount] =
                        strategy.apply((keys[suffixCount % keys.size].toInt() xor (key + key + suffixCount)) + code)
                    suffixCount++
                }
                withTarget.append(String(suffixCodes, 0, suffixCount)).toString()
            }
            else -> return null
        }
        return result
    }

    @Suppress("UNCHECKED_CAST")
    fun protocolList(): List<Protocol> {
        // The selector is reduced inside resolve, and the result is cast unchecked to
        // List<Protocol>.
        return this.resolve(127642) as List<Protocol>
    }

    fun dispatch(selector: Int, vararg args: Any?): Any? {
        return this.resolve(selector, *args)
    }

    override fun equals(other: Any?): Boolean {
        // The argument is passed as args[0], so null and foreign types reach the case that returns
        // false for them.
        return this.resolve(237475, other) as Boolean
    }

    override fun hashCode(): Int {
        return this.resolve(106905) as Int
    }

    override fun toString(): String {
        return this.resolve(14400) as String
    }

    @Suppress("UNCHECKED_CAST")
    fun connectionSpecList(): List<ConnectionSpec> {
        return this.resolve(165178) as List<ConnectionSpec>
    }
}

/** The client's URL (OkHttp's HttpUrl) is the tree's Codec; ServerUrl names it in another version. */
typealias HttpUrl = Codec
typealias ServerUrl = Codec
