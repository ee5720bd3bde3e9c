package app.core

/** A day of the calendar as the screen's lists and marks use it (the code's BoolSource). */
typealias BoolSource = Event2

/**
 * A day of the payment calendar (CalendarState builds one per date of CalendarResponse.DATE_INFO): its date, whether
 * it has a schedule other than a holiday, whether it is a holiday, and its entries.
 */
data class Event2(
    val date: CardDate,
    val hasSchedule: Boolean,
    val isHoliday: Boolean,
    val children: List<BindingContext>
) {
    fun dispatch(code: Int, vararg args: Any?): Any? =
        when (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            6 -> date
            7 -> hasSchedule
            8 -> children
            9 -> isHoliday
            else -> null
        }
}
