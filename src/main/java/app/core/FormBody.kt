package app.core

/** The form body under the name its builder gives it. */
typealias EncodedPairs = FormBody

/** A form body, `application/x-www-form-urlencoded` (OkHttp's FormBody): encoded names and values joined by & and =. */
class FormBody(names: List<String>, values: List<String>) : Frame() {
    private val encoded: ByteArray =
        names.indices.joinToString("&") { names[it] + "=" + values[it] }.toByteArray(Charsets.UTF_8)

    override fun dispatch(i: Int, vararg args: Any?): Any? {
        return when (i % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            1 -> encoded.size.toLong()
            2 -> CONTENT_TYPE
            5 -> (args[0] as FlushableByteChannel).dispatch(345, encoded, 0, encoded.size)
            else -> super.dispatch(i, *args)
        }
    }

    companion object {
        private val CONTENT_TYPE = ByteSource2.dispatch(8, "application/x-www-form-urlencoded") as ByteSource2
    }
}
