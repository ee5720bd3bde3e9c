/*
 * Defines a text output target with a keyed dispatch entry; DEFAULT is a SimpleLogger created when
 * the companion loads.
 */
package app.core

interface TextSink {

    fun dispatch(fns: Int, vararg ars: Any?): Any?

    fun write(msg: String)

    companion object {

        @JvmField
        val DEFAULT: TextSink = SimpleLogger()
    }
}
