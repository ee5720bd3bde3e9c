package app.core

/** The payment calendar screen as its presenter drives it (CalendarFragment implements it). */
interface ProgressView {
    fun showLoading()

    fun hideLoading()

    fun refresh()

    fun notifyHost()

    fun showErrorDialog()

    fun showMessage(message: String)

    /** The range's days with a schedule, and the days that are only holidays. */
    fun showCalendar(response: CalendarResponse, selectedItems: List<BoolSource>)
}
