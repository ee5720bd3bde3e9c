/*
 * Dispatch contract whose shared DEFAULT implementation is an EventDispatcher3 instance.
 */
package app.core

interface Defaults15 {
    fun dispatch(action: Int, vararg params: Any?): Any?

    companion object {

        @JvmField
        val DEFAULT: Defaults15 = EventDispatcher3()
    }
}
