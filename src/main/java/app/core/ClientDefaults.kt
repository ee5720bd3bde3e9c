package app.core

/** The client's default connection specs (code 31) and protocols (code 32), which HttpClient's companion holds. */
object ClientDefaults {
    @JvmStatic
    fun dispatchStatic(code: Int, vararg args: Any?): Any? = HttpClient.staticDispatch(code, *args)
}
