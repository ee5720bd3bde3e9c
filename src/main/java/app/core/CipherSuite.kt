package app.core

import java.util.concurrent.ConcurrentHashMap

/** A TLS cipher suite of the copied HTTP client (OkHttp's CipherSuite), known by its Java name. */
class CipherSuite private constructor(@JvmField val javaName: String) {
    fun dispatch(code: Int, vararg args: Any?): Any? {
        return when (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            1 -> javaName
            else -> null
        }
    }

    override fun toString(): String = javaName

    companion object {
        private val INSTANCES = ConcurrentHashMap<String, CipherSuite>()

        /** Case 1: the suite of a Java name (forJavaName); one instance per name. */
        fun dispatch(code: Int, vararg args: Any?): Any? {
            return when (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
                1 -> {
                    val javaName = args[0] as String
                    INSTANCES.getOrPut(javaName) { CipherSuite(javaName) }
                }
                else -> null
            }
        }
    }
}
