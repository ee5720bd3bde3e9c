package app.core

/**
 * HPACK's static header table (RFC 7541, appendix A) and the index of each name's first entry,
 * which the copied HPACK encoder looks names up in.
 */
class Lookup private constructor() {
    private val staticTable: Array<Header> = arrayOf(
        Header(":authority", ""), Header(":method", "GET"), Header(":method", "POST"),
        Header(":path", "/"), Header(":path", "/index.html"), Header(":scheme", "http"),
        Header(":scheme", "https"), Header(":status", "200"), Header(":status", "204"),
        Header(":status", "206"), Header(":status", "304"), Header(":status", "400"),
        Header(":status", "404"), Header(":status", "500"), Header("accept-charset", ""),
        Header("accept-encoding", "gzip, deflate"), Header("accept-language", ""),
        Header("accept-ranges", ""), Header("accept", ""), Header("access-control-allow-origin", ""),
        Header("age", ""), Header("allow", ""), Header("authorization", ""),
        Header("cache-control", ""), Header("content-disposition", ""), Header("content-encoding", ""),
        Header("content-language", ""), Header("content-length", ""), Header("content-location", ""),
        Header("content-range", ""), Header("content-type", ""), Header("cookie", ""),
        Header("date", ""), Header("etag", ""), Header("expect", ""), Header("expires", ""),
        Header("from", ""), Header("host", ""), Header("if-match", ""),
        Header("if-modified-since", ""), Header("if-none-match", ""), Header("if-range", ""),
        Header("if-unmodified-since", ""), Header("last-modified", ""), Header("link", ""),
        Header("location", ""), Header("max-forwards", ""), Header("proxy-authenticate", ""),
        Header("proxy-authorization", ""), Header("range", ""), Header("referer", ""),
        Header("refresh", ""), Header("retry-after", ""), Header("server", ""),
        Header("set-cookie", ""), Header("strict-transport-security", ""),
        Header("transfer-encoding", ""), Header("user-agent", ""), Header("vary", ""),
        Header("via", ""), Header("www-authenticate", "")
    )

    private val nameToFirstIndex: Map<ByteString, Int> = LinkedHashMap<ByteString, Int>().also { map ->
        staticTable.forEachIndexed { index, header -> map.putIfAbsent(header.name, index) }
    }

    fun lookupMap(): Map<ByteString, Int> = nameToFirstIndex

    fun dispatch(code: Int, vararg args: Any?): Any? {
        return when (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            3 -> staticTable
            else -> null
        }
    }

    companion object {
        @JvmField
        val INSTANCE = Lookup()
    }
}
