package app.core

/** An adapter that tells DividerItemDecoration, by code, whether the item at a position takes a divider. */
interface DividerAwareAdapter {
    fun MTC(code: Int, vararg args: Any?): Any?
}
