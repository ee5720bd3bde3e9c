package app.core

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method

/**
 * The ALPN provider that AlpnSocketPlatform hands to the boot-class-path ALPN API (OkHttp's
 * AlpnProvider), answering by the shape of each call: the support check (true), the protocol list,
 * the peer's choice (kept as [selected]) or its lack of ALPN ([unsupported]); a server-side pick
 * takes the first of the peer's protocols that the client offers.
 */
class ProtocolProxy(private val protocols: List<String>) : InvocationHandler {
    @JvmField
    var unsupported = false

    @JvmField
    var selected: String? = null

    override fun invoke(proxy: Any, method: Method, args: Array<Any?>?): Any? {
        val callArgs = args ?: arrayOf()
        val returnType = method.returnType
        return when {
            callArgs.isEmpty() && returnType == Boolean::class.javaPrimitiveType -> true
            callArgs.isEmpty() && returnType == Void.TYPE -> {
                unsupported = true
                null
            }
            callArgs.isEmpty() && List::class.java.isAssignableFrom(returnType) -> protocols
            callArgs.size == 1 && returnType == String::class.java && callArgs[0] is List<*> -> {
                val peerProtocols = callArgs[0] as List<*>
                (peerProtocols.firstOrNull { it in protocols } as String? ?: protocols[0]).also { selected = it }
            }
            callArgs.size == 1 && returnType == Void.TYPE && callArgs[0] is String -> {
                selected = callArgs[0] as String
                null
            }
            else -> method.invoke(this, *callArgs)
        }
    }
}
