package app.core

import java.io.Flushable
import java.net.Proxy
import java.net.ProxySelector
import javax.net.SocketFactory
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager
import okhttp3.Protocol

/**
 * The builder of the copied HTTP client (OkHttp's OkHttpClient.Builder) of the DI
 * module: it holds the settings that HttpClient reads by code. ObjectFactory's case 6 adds an
 * interceptor (or sets the authenticator it hands in), case 7 builds the client.
 */
class HttpClient2 {
    var dispatcher = Dispatcher11()
    var connectionPool: CacheHolder = ConnectionPoolWrapper()
    var cache: Flushable? = null
    val interceptors: MutableList<Interceptor> = ArrayList()
    val networkInterceptors: MutableList<Interceptor> = ArrayList()
    var eventListenerFactory: EventListenerFactory = EventListenerFactory()
    var retryOnConnectionFailure = true
    var authenticator: Authenticator = Authenticator.NONE
    var followRedirects = true
    var followSslRedirects = true
    var cookieJar: CookieJar? = null
    var dns: Dns = HostResolver.SYSTEM
    var proxy: Proxy? = null
    var proxySelector: ProxySelector? = null
    var proxyAuthenticator: Authenticator = Authenticator.NONE
    var socketFactory: SocketFactory = SocketFactory.getDefault()
    var sslSocketFactory: SSLSocketFactory? = null
    var trustManager: X509TrustManager? = null
    var connectionSpecs: List<ConnectionSpec> = HttpClient.DEFAULT_CONNECTION_SPECS
    var protocols: List<Protocol> = HttpClient.DEFAULT_PROTOCOLS
    var hostnameVerifier: HostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier()
    var certificatePinner = CertificatePinner()
    var certificateChainCleaner: CertificateValidator? = null
    var callTimeout = 0
    var connectTimeout = 10_000
    var readTimeout = 10_000
    var writeTimeout = 10_000
    var pingInterval = 0
    var routeDatabase: RouteDatabase? = null

    fun MTC(code: Int, vararg args: Any?): Any? {
        return when (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            6 -> {
                when (val value = args[0]) {
                    is Authenticator -> authenticator = value
                    else -> interceptors.add(value as Interceptor)
                }
                this
            }
            7 -> HttpClient(this)
            else -> null
        }
    }

    /** The settings HttpClient reads, by code. */
    fun dispatch(code: Int, vararg args: Any?): Any? {
        return when (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            1 -> routeDatabase
            2 -> socketFactory
            3 -> sslSocketFactory
            4 -> writeTimeout
            5 -> trustManager
            8 -> authenticator
            9 -> cache
            10 -> callTimeout
            11 -> certificateChainCleaner
            12 -> certificatePinner
            13 -> connectTimeout
            14 -> connectionPool
            16 -> cookieJar
            17 -> dispatcher
            18 -> dns
            19 -> eventListenerFactory
            20 -> followRedirects
            21 -> followSslRedirects
            22 -> hostnameVerifier
            25 -> pingInterval
            27 -> proxy
            28 -> proxyAuthenticator
            29 -> proxySelector
            30 -> readTimeout
            31 -> retryOnConnectionFailure
            else -> null
        }
    }
}
