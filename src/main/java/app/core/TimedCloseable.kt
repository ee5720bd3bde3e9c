package app.core

import java.io.Closeable

interface TimedCloseable : Closeable {
    override fun close()

    fun timeout(): Timeout

    fun dispatch(i: Int, vararg p: Any?): Any?
}
