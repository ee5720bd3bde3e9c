package app.core

/**
 * Adds query parameters to a URL (OkHttp's HttpUrl.Builder as the request builder uses it):
 * case 1 adds an already encoded name and value, case 2 encodes them first, case 3 builds the [Codec].
 * Made empty (as Address makes its URL), case 11 sets the scheme, 6 the host and 9 the port.
 */
class ParameterBuilder(url: String) {
    private var base: String
    private val query = StringBuilder()
    private var scheme = "http"
    private var host = ""
    private var port = -1

    constructor() : this("")

    fun dispatch(code: Int, vararg args: Any?): Any? = invoke(code, *args)

    init {
        val fragment = url.indexOf('#')
        val withoutFragment = if (fragment >= 0) url.substring(0, fragment) else url
        val question = withoutFragment.indexOf('?')
        if (question >= 0) {
            base = withoutFragment.substring(0, question)
            query.append(withoutFragment.substring(question + 1))
        } else {
            base = withoutFragment
        }
    }

    fun invoke(code: Int, vararg args: Any?): Any? {
        return when (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            1 -> add(args[0] as String, args[1] as String?, false)
            2 -> add(args[0] as String, args[1] as String?, true)
            3 -> Codec(if (query.isEmpty()) base else "$base?$query")
            6, 9, 11 -> {
                when (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
                    6 -> host = args[0] as String
                    9 -> port = args[0] as Int
                    else -> scheme = args[0] as String
                }
                base = "$scheme://" + (if (':' in host) "[$host]" else host) + (if (port == -1) "" else ":$port")
                this
            }
            else -> null
        }
    }

    private fun add(name: String, value: String?, encode: Boolean): ParameterBuilder {
        if (query.isNotEmpty()) query.append('&')
        query.append(if (encode) encodeComponent(name) else name)
        if (value != null) {
            query.append('=').append(if (encode) encodeComponent(value) else value)
        }
        return this
    }

    companion object {
        private const val UNRESERVED = "-._~!$'()*,;:@/?"

        /** Percent-encodes a query name or value as UTF-8, keeping letters, digits and the unreserved marks. */
        @JvmStatic
        fun encodeComponent(text: String): String {
            val out = StringBuilder()
            for (b in text.toByteArray(Charsets.UTF_8)) {
                val c = b.toInt() and 0xff
                if (c in 'a'.code..'z'.code || c in 'A'.code..'Z'.code || c in '0'.code..'9'.code || UNRESERVED.indexOf(c.toChar()) >= 0) {
                    out.append(c.toChar())
                } else {
                    out.append('%').append("0123456789ABCDEF"[c shr 4]).append("0123456789ABCDEF"[c and 0xf])
                }
            }
            return out.toString()
        }
    }
}
