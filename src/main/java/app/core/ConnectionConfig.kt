package app.core

/**
 * A day cell of the month pages with the marks it is drawn with (ResultCombiner joins them, CardStateBinder draws
 * them): the cell, the days with a schedule, the holidays, today and the tapped day.
 */
class ConnectionConfig(
    val selection: RouteSelection,
    private val scheduled: List<CardDate>,
    private val holidays: List<CardDate>,
    val today: CardDate?,
    val selected: CardDate?,
) {
    /** The days with a schedule. */
    fun getTrustedCerts(): List<CardDate> = scheduled

    /** The holidays. */
    fun getRevokedCerts(): List<CardDate> = holidays

    fun dispatch(code: Int, vararg args: Any?): Any? =
        when (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            1 -> selection
            4 -> today
            5 -> selected
            else -> null
        }
}

/** Whether a day cell is of its page's month (the days of the months around it are drawn, not marked). */
val RouteSelection.isEnabled: Boolean get() = tls
