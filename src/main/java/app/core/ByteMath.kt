package app.core

import java.util.Collections

/** Shared helpers of the copied HTTP client (OkHttp's Util) under the name its copies use. */
object ByteMath {
    /** An unmodifiable copy of the list. */
    @JvmStatic
    fun <T> readOnlyCopy(list: List<T>): List<T> = Collections.unmodifiableList(ArrayList(list))

    /** The same two under the names the proxy list gives them. */
    @JvmStatic
    fun <T> of(vararg elements: T): List<T> = immutableListOf(*elements)

    @JvmStatic
    fun <T> copyOf(list: List<T>): List<T> = readOnlyCopy(list)

    @JvmStatic
    fun <T> toImmutableList(list: List<T>): List<T> = readOnlyCopy(list)

    /** An unmodifiable list of the elements. */
    @JvmStatic
    fun <T> immutableListOf(vararg elements: T): List<T> = Collections.unmodifiableList(elements.toList())

    /** Whether the JVM checks assertions for these copies (the lock checks of the pool and the async call). */
    @JvmField
    val assertionsEnabled: Boolean = ByteMath::class.java.desiredAssertionStatus()

    /** The prefix of the client's thread and task names. */
    const val namePrefix = "OkHttp"

    /** The empty body of a response that has none. */
    @JvmField
    val EMPTY_RESPONSE: ResponseBody2 = object : ResponseBody2() {
        private val empty = Buffer2()

        override fun getContentType(): ByteSource2? = null

        override fun getContentLength(): Long = 0L

        override fun getSource(): ByteChannelReader = empty
    }

    /** 26 checks an offset and count against a size, 28 closes a socket quietly, 33 reads a source to its end in time. */
    @JvmStatic
    fun dispatch(code: Int, vararg args: Any?): Any? = dispatchStatic(code, *args)

    @JvmStatic
    fun dispatchStatic(code: Int, vararg args: Any?): Any? {
        return when (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            26 -> {
                val size = args[0] as Long
                val offset = args[1] as Long
                val count = args[2] as Long
                if (offset or count < 0L || offset > size || size - offset < count) {
                    throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$count")
                }
                null
            }
            28 -> {
                try {
                    (args[0] as java.net.Socket?)?.close()
                } catch (e: java.io.IOException) {
                }
                null
            }
            33 -> {
                val source = args[0] as TimedCloseable
                val unit = args[2] as java.util.concurrent.TimeUnit
                val timeout = source.timeout()
                val now = System.nanoTime()
                val original = if (timeout.dispatch(5) as Boolean) (timeout.dispatch(3) as Long) - now else Long.MAX_VALUE
                timeout.dispatch(4, now + minOf(original, unit.toNanos((args[1] as Int).toLong())))
                try {
                    val skip = Buffer2()
                    while (source.read(skip, 8192L) != -1L) skip.readByteArray()
                    true
                } catch (e: java.io.IOException) {
                    false
                } finally {
                    if (original == Long.MAX_VALUE) timeout.dispatch(2) else timeout.dispatch(4, now + original)
                }
            }
            else -> null
        }
    }
}
