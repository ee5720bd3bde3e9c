package app.core

/**
 * A multipart body (OkHttp's MultipartBody): its parts, each with its headers, between boundary
 * lines, under the type `multipart/<subtype>; boundary=<boundary>`.
 */
class MultipartBody(
    @JvmField val boundary: ByteString,
    @JvmField val type: ByteSource2,
    @JvmField val parts: List<DataHolder>
) : Frame() {
    private val contentType = ByteSource2.dispatch(8, "$type; boundary=$boundary") as ByteSource2

    override fun dispatch(i: Int, vararg args: Any?): Any? {
        return when (i % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            2 -> contentType
            5 -> {
                val sink = args[0] as FlushableByteChannel
                val dashes = "--$boundary"
                for (part in parts) {
                    write(sink, "$dashes\r\n")
                    val headers = part.headers
                    if (headers != null) {
                        for (n in 0 until headers.namesAndValues.size / 2) {
                            write(sink, headers.namesAndValues[2 * n] + ": " + headers.namesAndValues[2 * n + 1] + "\r\n")
                        }
                    }
                    val partType = part.body.dispatch(2) as ByteSource2?
                    if (partType != null) write(sink, "Content-Type: $partType\r\n")
                    val length = part.body.dispatch(1) as Long
                    if (length != -1L) write(sink, "Content-Length: $length\r\n")
                    write(sink, "\r\n")
                    part.body.dispatch(5, sink)
                    write(sink, "\r\n")
                }
                write(sink, "$dashes--\r\n")
                null
            }
            else -> super.dispatch(i, *args)
        }
    }

    private fun write(sink: FlushableByteChannel, text: String) {
        val bytes = text.toByteArray(Charsets.UTF_8)
        sink.dispatch(345, bytes, 0, bytes.size)
    }

    companion object {
        @JvmField
        val DEFAULT_TYPE = ByteSource2.dispatch(8, "multipart/mixed") as ByteSource2
    }
}
