/*
 * A ProxySelector that sends every connection directly. For a non-null URI, select returns a
 * single Proxy.NO_PROXY entry, and for a null URI it throws IllegalArgumentException.
 * connectFailed only unpacks its arguments and takes no action. The private constructor means
 * callers use the shared INSTANCE.
 */
package app.core

import java.io.IOException
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI

class NoProxySelector private constructor() : ProxySelector() {
  fun invoke(i: Int, vararg os: Any?): Any? {
    var list: List<Proxy>? = null
    when (i % (0xcf39c92e.toInt() xor DispatchKey.value())) {
      // The failure arguments are cast but not used, so a failed connection changes nothing and
      // the result stays null.
      3 -> {
        val uri = os[0] as URI?
        val address = os[1] as SocketAddress?
        val e = os[2] as IOException?
      }
      4 -> {
        // A null URI is rejected rather than answered with a direct connection.
        val uri = os[0] as URI?
        if (uri != null) list = listOf<Proxy>(Proxy.NO_PROXY) else {
          // Decode the exception message
          val key = (ShiftSeed.value() xor 0x46e6).toShort()
          val codePoints = IntArray("".length)
          val reader = CodePointReader("")
          var n = 0
          while (reader.hasNext()) {
            val c = reader.next()
            val codec = CharCodec.of(c)
            // Each code point is lowered by the key XORed with its position.
            codePoints[n] = codec.encode(codec.decode(c) - (key.toInt() xor n))
            n++
          }
          throw IllegalArgumentException(String(codePoints, 0, n))
        }
      }
      else -> list = null
    }
    return list
  }

  override fun connectFailed(uri: URI?, address: SocketAddress?, e: IOException?) {
    invoke(364141, uri, address, e);
  }

  override fun select(uri: URI?) = invoke(262784, uri) as List<Proxy>

  companion object {
    // @JvmField exposes INSTANCE to Java callers as a plain static field, without a getter.
    @JvmField
    val INSTANCE = NoProxySelector()
  }
}
