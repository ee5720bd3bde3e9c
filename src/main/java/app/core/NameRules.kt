package app.core

/** Which HTTP methods may or must carry a request body (OkHttp's HttpMethod). */
object NameRules {
    @JvmStatic
    fun dispatchStatic(code: Int, vararg args: Any?): Any? {
        val method = args[0] as String
        return when (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            5 -> method != "GET" && method != "HEAD"
            6 -> method == "POST" || method == "PUT" || method == "PATCH" || method == "PROPPATCH" || method == "REPORT"
            else -> null
        }
    }
}
