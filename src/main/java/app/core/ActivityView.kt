package app.core

/** A screen as its presenter asks it whether it can still be shown to (PaymentListActivity). */
interface ActivityView {

    fun isAvailable(): Boolean
}
