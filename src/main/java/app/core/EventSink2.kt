/*
 * Declares a listener that receives SavedStateOwner events, with a generic dispatch entry point.
 */
package app.core

/**
 * イベントを受け取るリスナー。
 */
interface EventSink2 {
    fun dispatch(i: Int, vararg os: Any?): Any?

    fun onEvent(event: SavedStateOwner)
}
