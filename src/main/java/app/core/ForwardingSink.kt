/*
 * Wraps another ByteSink and passes writes, flushes, timeout queries and close on to it.
 * Subclasses can then override single operations while the rest go straight through. Every public
 * method hands a fixed id to dispatch. dispatch reduces the id modulo a divisor built from
 * SeedProvider's key and runs the branch that matches the remainder. A remainder with no branch
 * yields null.
 */
package app.core

abstract class ForwardingSink(@JvmField val delegate: ByteSink) : ByteSink {
    override fun write(source: Buffer, byteCount: Long) {
        dispatch(138438, source, byteCount)
    }

    override fun flush() {
        dispatch(109912)
    }

    override fun timeout(): Timeout = dispatch(367258) as Timeout

    override fun close() {
        dispatch(357409)
    }

    /** The sink to which this instance is delegating. */
    fun _deprecated_delegate(): ByteSink = dispatch(165177) as ByteSink

    fun delegate(): ByteSink = dispatch(67574) as ByteSink

    override fun toString(): String = dispatch(262164) as String
    override fun dispatch(id: Int, vararg args: Any?): Any? {
        // The divisor is read from SeedProvider on every call rather than cached, so routing
        // follows whatever key it returns at that moment.
        return when (id % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            1 ->
                delegate
            2 ->
                delegate
            779 -> {
                delegate.close()
                null
            }
            1046 -> {
                delegate.flush()
                null
            }
            3120 ->
                delegate.timeout()
            3138 ->
                this.javaClass.simpleName + "" + delegate + ""
            3294 -> {
                delegate.write(args[0] as Buffer, args[1] as Long)
                null
            }
            else -> null
        }
    }

}
