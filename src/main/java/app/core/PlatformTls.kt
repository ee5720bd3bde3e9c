package app.core

import javax.net.ssl.SSLSocket

import okhttp3.Protocol

interface PlatformTls
{
    fun configureTls(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>)
    fun supportsAlpn(): Boolean

    fun dispatch(i: Int, vararg objectArray: Any?): Any?
}
