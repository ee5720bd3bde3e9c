/*
 * Combines ByteSink with WritableByteChannel and requires coded dispatch and flush.
 */
package app.core

import java.nio.channels.WritableByteChannel

interface FlushableByteChannel : ByteSink, WritableByteChannel {

    override fun dispatch(code: Int, vararg args: Any?): Any?

    override fun flush()
}
