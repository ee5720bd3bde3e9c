package app.core

/**
 * A request body of [byteCount] bytes of [content] from [offset] (OkHttp's RequestBody over a byte
 * array, made by [CallFactory]): 1 its length, 2 its content type, 5 writes it to a sink.
 */
class BufferedFileStream(
    private val content: ByteArray,
    private val contentType: ByteSource2?,
    private val byteCount: Int,
    private val offset: Int
) : Frame() {
    override fun dispatch(i: Int, vararg args: Any?): Any? {
        return when (i % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            1 -> byteCount.toLong()
            2 -> contentType
            5 -> (args[0] as FlushableByteChannel).dispatch(345, content, offset, byteCount)
            else -> super.dispatch(i, *args)
        }
    }
}

/** A request body under the name its factory [CallFactory] gives it. */
typealias ContentBody = Frame
/** The bounds check [CallFactory] reaches as okhttp's Util. */
typealias BoundsChecks = ByteMath
