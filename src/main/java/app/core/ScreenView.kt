/*
 * Declares screen callbacks for items, empty state, messages, loading progress and content.
 */
package app.core

interface ScreenView {
    fun showItems(days: ScheduleDays, items: List<BoolSource>)

    fun showEmpty()

    fun showMessage(message: String)

    fun showLoading()

    fun showLoadEnd()

    fun showContent()
}
