/*
 * Contract for holders of a BinaryHeap page, its index and code dispatch.
 */
package app.core

interface PageHolder {
    fun setPage(activity: BinaryHeap<*>)

    fun dispatch(methodId: Int, vararg args: Any?): Any?

    fun getPage(): BinaryHeap<*>?

    fun getIndex(): Int
}
