/*
 * Adapts TLS sockets whose class name starts with the given package prefix. Work is passed to an
 * AlpnSocketAdapter built on first use from a class in the socket's hierarchy. While no delegate
 * exists, configureTls does nothing and selectedProtocol returns null.
 */
package app.core

import javax.net.ssl.SSLSocket

import okhttp3.Protocol

internal class SslSocketAdapter(private val packageName: String) : PlatformTls {
	private var delegate: PlatformTls? = null
	private var initialized: Boolean = false

	override fun supportsAlpn(): Boolean {
		return true
	}

	override fun configureTls(socket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
		getDelegate(socket)?.configureTls(socket, hostname, protocols)
	}

	override fun selectedProtocol(socket: SSLSocket): String? {
		return getDelegate(socket)?.selectedProtocol(socket)
	}

	override fun matchesSocket(socket: SSLSocket): Boolean {
		val name = socket.javaClass.name
		return name.startsWith(packageName)
	}

	// Walks the socket's class hierarchy once to find the class of the configured package and wraps it.
	private fun getDelegate(socket: SSLSocket): PlatformTls? {
		// The lock makes the lookup run once even when several sockets arrive together.
		synchronized(this) {
			if (!initialized) {
				try {
					var socketClass: Class<*> = socket.javaClass
					// Walks upward one superclass per pass until a class name matches.
					while (true) {
						val name = socketClass.name
						val suffixKey = (SeedTable.value() xor 0xc6a).toShort()
						val suffixCodes = IntArray("".length)
						val suffixReader = CodePointReader("")
						var suffixLength = 0
						while (suffixReader.hasMore()) {
							val codePoint = suffixReader.nextCodePoint()
							val codec = GlyphCodec.of(codePoint)
							suffixCodes[suffixLength] = codec.fromOffset(
								codec.toOffset(codePoint) - (suffixKey + suffixKey + suffixKey + suffixLength)
							)
							suffixLength++
						}
						if (name != packageName + String(suffixCodes, 0, suffixLength)) {
							socketClass = socketClass.superclass
							// A null superclass means the top of the hierarchy was reached without
							// a match.
							if (socketClass != null) {
								continue
							}
							val messageKey = (BaseSeed.value() xor 0xffffba59.toInt()).toShort()
							val messageCodes = IntArray("".length)
							val messageReader = CodePointReader("")
							var messageLength = 0
							while (messageReader.hasMore()) {
								val codePoint = messageReader.nextCodePoint()
								val codec = GlyphCodec.of(codePoint)
								messageCodes[messageLength] = codec.fromOffset(
									messageKey + messageKey + messageLength + codec.toOffset(codePoint)
								)
								messageLength++
							}
							// AssertionError is an Error, so the Exception handler below skips it;
							// initialized stays false and the next call searches again.
							throw AssertionError(String(messageCodes, 0, messageLength) + socket)
						}
						@Suppress("UNCHECKED_CAST")
						delegate = AlpnSocketAdapter(socketClass as Class<in SSLSocket>)
						break
					}
				} catch (e: Exception) {
					// Any Exception is logged at level 5 and still marks the lookup done, leaving
					// delegate null for good.
					PlatformBase.get().log(
						TextDecoder.decode("", (ShiftSeed.value() xor 0x16e4).toShort()) + packageName,
						5,
						e
					)
				}
				initialized = true
			}
			return delegate
		}
	}

}
