/*
 * Picks, for each TLS socket, the first connection spec in a fixed list that the socket supports.
 * It remembers where the search stopped, so a later call continues with the specs after it. invoke
 * routes by the remainder of the id against a ConfigFlags key to configuring a socket, deciding
 * whether an IOException allows a retry, or checking whether any remaining spec fits.
 * configureSocket moves nextSpecIndex and sets requireTls, while shouldRetryConnection sets
 * fallback, which configureSocket passes to the spec it applies.
 */
package app.core

import java.io.IOException
import java.io.InterruptedIOException
import java.net.ProtocolException
import java.net.UnknownServiceException
import java.security.cert.CertificateException
import java.util.Arrays

import javax.net.ssl.SSLException
import javax.net.ssl.SSLHandshakeException
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.SSLSocket

class SocketSpecSelector(@JvmField val connectionSpecs: List<SocketSpec>) {

    @JvmField
    var nextSpecIndex: Int = 0
    @JvmField
    var requireTls: Boolean = false
    @JvmField
    var fallback: Boolean = false

    operator fun invoke(i: Int, vararg os: Any?): Any? = when (i % (0xcf39c92e.toInt() xor ConfigFlags.getIntKey())) {
        1 -> configureSocket(os[0] as SSLSocket)
        2 -> shouldRetryConnection(os[0] as IOException)
        4 -> selectMatchingSpec(os[0] as SSLSocket)
        else -> null
    }

    private fun configureSocket(sock: SSLSocket): SocketSpec {
        var spec: SocketSpec? = null
        var matched = false
        // The scan starts at nextSpecIndex. On a match the index is left one past the chosen spec,
        // so a later call skips it; with no match it stays unchanged.
        var i = nextSpecIndex
        val size = connectionSpecs.size
        while (i < size) {
            val current = connectionSpecs[i]
            i++
            if (current.call(352879, sock) as Boolean) {
                spec = current
                matched = true
                nextSpecIndex = i
                break
            }
        }
        return if (matched && spec != null) {
            // Recomputed through the dispatcher on each successful call, after nextSpecIndex has
            // already moved past the chosen spec.
            requireTls = this(285308, sock) as Boolean
            spec.call(3755, sock, fallback)
            spec
        } else {
            // With no supporting spec, throws UnknownServiceException whose message includes the
            // fallback flag, the spec list and the socket's enabled protocols.
            val prefix = FileUtil.decodeString("", (MersenneRandom.nextInt() xor 0xffff935f.toInt()).toShort(), (MersenneRandom.nextInt() xor 0xffffee07.toInt()).toShort()) +
                "$fallback," + PackageMetadata.decodeString("", (PcgRandom.getInt() xor 0xffffc2f7.toInt()).toShort(), (PcgRandom.getInt() xor 0xffffcbfe.toInt()).toShort()) +
                "$connectionSpecs,"
            val shift = (ShiftSeed.value() xor 0x61c8).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var length = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.forCodePoint(codePoint)
                codes[length] = codec.fromCode(shift + length + codec.toCode(codePoint))
                length++
            }
            throw UnknownServiceException(
                prefix + String(codes, 0, length) + Arrays.toString(sock.enabledProtocols!!)
            )
        }
    }

    private fun shouldRetryConnection(e: IOException): Boolean {
        // Set before any check, so fallback is true after every reported failure, even when no
        // retry is allowed.
        fallback = true
        // Allows a retry only when requireTls is set and the error is an SSLException. A handshake
        // failure caused by a certificate error, a peer verification failure, a protocol error or
        // an interruption never allows one.
        return requireTls &&
            e !is ProtocolException &&
            e !is InterruptedIOException &&
            !(e is SSLHandshakeException && e.cause is CertificateException) &&
            e !is SSLPeerUnverifiedException &&
            e is SSLException
    }

    private fun selectMatchingSpec(sock: SSLSocket): Boolean {
        // Checks only specs not yet tried, from nextSpecIndex on. An empty remainder gives false.
        for (index in nextSpecIndex until connectionSpecs.size) {
            if (connectionSpecs[index].call(259029, sock) as Boolean) return true
        }
        return false
    }
}
