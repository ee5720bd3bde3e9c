/*
 * Value object tying an Address to a proxy and a resolved socket address. equals and hashCode both
 * use exactly these three fields, so equal routes hash alike. dispatch exposes the same accessors
 * and checks by integer code.
 */
package app.core

import java.net.InetSocketAddress
import java.net.Proxy
import javax.net.ssl.SSLSocketFactory

class ProxyRoute(@JvmField
    val config: Address,
    @JvmField
    val proxy: Proxy,
    @JvmField
    val socketAddress: InetSocketAddress) {
  fun address(): Address = config
  fun proxy(): Proxy = proxy
  fun socketAddress(): InetSocketAddress = socketAddress

  /**
   * This is true only if the address yields a non-null SSLSocketFactory for code 213989 and the
   * proxy type is HTTP. A SOCKS or direct proxy always gives false.
   */
  fun requiresTunnel(): Boolean = (config.dispatch(213989) as SSLSocketFactory?) != null && proxy.type() == Proxy.Type.HTTP

  override fun equals(other: Any?) = other is ProxyRoute &&
      other.config == config &&
      other.proxy == proxy &&
      other.socketAddress == socketAddress

  /**
   * This is a standard 17/31 fold over the three fields in equals' order.
   */
  override fun hashCode(): Int {
    var result = 17
    result = 31 * result + config.hashCode()
    result = 31 * result + proxy.hashCode()
    result = 31 * result + socketAddress.hashCode()
    return result
  }

  override fun toString(): String = ShiftDecoder.decode("", (RouteSeed.value() xor 0x6f65).toShort(), (RouteSeed.value() xor 0x7114).toShort()) + socketAddress.toString() + ""

  // Routes an obfuscated member index to the matching member.
  fun dispatch(methodId: Int, vararg args: Any?): Any? {
    return when (methodId % (0xcf39c92e.toInt() xor DispatchSeed.value())) {
      1 -> config
      2 -> proxy
      3 -> requiresTunnel()
      4 -> socketAddress
      973 -> equals(args[0])
      1793 -> hashCode()
      3138 -> toString()
      else -> null
    }
  }
}
