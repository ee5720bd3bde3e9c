package app.core

/**
 * The payment calendar screen as its presenter drives it (CalendarFragment implements it). Its dialog members do
 * what their codes do in CardAuthFragment, whatever their names say: [showErrorDialog] (401) opens the progress
 * dialog, [showLoading] (279) closes it, [hideLoading] (439) shows the update dialog.
 */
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
