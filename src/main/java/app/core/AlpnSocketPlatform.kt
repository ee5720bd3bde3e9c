package app.core

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import javax.net.ssl.SSLSocket
import okhttp3.Protocol

/** ALPN support through reflective put/get/remove methods and a provider proxy. */
class AlpnSocketPlatform(
    @JvmField val putMethod: Method,
    @JvmField val getMethod: Method,
    @JvmField val removeMethod: Method,
    @JvmField val clientProviderClass: Class<*>,
    @JvmField val serverProviderClass: Class<*>) : PlatformBase() {

  override fun configureProtocols(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
    try {
      // Enable ALPN.
      val alpnProtocolNames = names(protocols)
      val alpnProvider =
          Proxy.newProxyInstance(PlatformBase::class.java.classLoader, arrayOf(clientProviderClass,
              serverProviderClass), ProtocolProxy(alpnProtocolNames))
      putMethod.invoke(null, sslSocket, alpnProvider)
    } catch (e: InvocationTargetException) {
      throw AssertionError("", e) // Failed to set ALPN.
    } catch (e: IllegalAccessException) {
      throw AssertionError("", e) // Failed to set ALPN.
    }
  }

  override fun afterHandshake(sslSocket: SSLSocket) {
    try {
      removeMethod.invoke(null, sslSocket)
    } catch (e: IllegalAccessException) {
      throw AssertionError("", e) // Failed to remove ALPN.
    } catch (e: InvocationTargetException) {
      throw AssertionError("", e) // Failed to remove ALPN.
    }
  }

  override fun getSelectedProtocol(socket: SSLSocket): String? {
    try {
      val handler = Proxy.getInvocationHandler(
          getMethod.invoke(null, socket)) as ProtocolProxy

      // Neither a selection nor an unsupported result was reported.
      if (!handler.unsupported && handler.selected == null) {
        log("")
        return null
      }

      // An unsupported negotiation yields no protocol.
      return if (handler.unsupported) null else handler.selected
    } catch (e: InvocationTargetException) {
      throw AssertionError("", e)
    } catch (e: IllegalAccessException) {
      throw AssertionError("", e)
    }

  }

  // This file's name for the platform's ALPN protocol names.
  private fun names(protocols: List<Protocol>) = protocolNames(protocols)

  companion object
}
