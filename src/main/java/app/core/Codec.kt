package app.core

import java.net.URI

/**
 * An http or https URL of the copied HTTP client (OkHttp's HttpUrl): parsed once, compared by its
 * text, with the host, the port (the scheme's default when none is given) and whether it is https.
 */
class Codec(url: String) {
    private val text: String
    @JvmField val scheme: String
    @JvmField val host: String
    @JvmField val port: Int

    init {
        val uri = URI(url.trim())
        scheme = uri.scheme?.lowercase() ?: throw IllegalArgumentException("Expected URL scheme 'http' or 'https' but no scheme was found for $url")
        require(scheme == "http" || scheme == "https") { "Expected URL scheme 'http' or 'https' but was '$scheme'" }
        host = uri.host ?: throw IllegalArgumentException("Invalid URL host: $url")
        port = if (uri.port != -1) uri.port else if (scheme == "https") 443 else 80
        text = uri.toString()
    }

    fun dispatch(i: Int, vararg args: Any?): Any? {
        return when (i % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            3 -> URI(text).rawPath.ifEmpty { "/" }
            5 -> URI(text).rawQuery
            7 -> host
            8 -> scheme == "https"
            10 -> resolve(args[0] as String)?.let { ParameterBuilder(it.toString()) }
            12 -> port
            15 -> resolve(args[0] as String)
            17 -> URI(text)
            else -> null
        }
    }

    fun invoke(i: Int, vararg args: Any?): Any? = dispatch(i, *args)

    /** The http or https URL that [link] names relative to this one, or null if it names none. */
    private fun resolve(link: String): Codec? =
        try {
            val resolved = URI(text).resolve(link.trim()).toString()
            if (resolved.startsWith("http://") || resolved.startsWith("https://")) Codec(resolved) else null
        } catch (e: IllegalArgumentException) {
            null
        }

    override fun equals(other: Any?): Boolean = other is Codec && other.text == text

    override fun hashCode(): Int = text.hashCode()

    override fun toString(): String = text

    companion object {
        /** The companion, as the URL parser names it when it hands it to [Encoder]. */
        val defaultCodec: Companion get() = this
    }
}
