/*
 * ItemListView is the contract a list screen implements for refresh, item updates, loading and
 * empty states, plus a code-based dispatch.
 */
package app.core

interface ItemListView {

    fun refresh()

    fun updateItems(items: List<Pair2<out LoginSession, ItemDetail>>)

    fun showLoading()

    fun showEmpty()

    fun dispatch(i: Int, vararg os: Any?): Any?
}
