package app.core

// The month pages' names for classes the tree holds under other names.

/** A month page: its month and its day cells. */
typealias CalendarPage = ApiRequest

/** A month page's grid of days. */
typealias PageContentAdapter = ItemAdapter4

/** A day cell of a month page, as the pages' tap hub takes it. */
typealias DayItem = RouteSelection

/** A day cell of a month page, as its holder names it. */
typealias HoldingItem = RouteSelection

/** The day cells' tap hub, as the day grid names it. */
typealias ItemPresenter = EventHub

/** The day cells' tap hub, as the day cells' holder names it. */
typealias IBLoginPageInputs = EventHub

/**
 * The month pages of the calendar from the month of [first] to the month of [last]. A page's cells are its weeks,
 * Sunday to Saturday; the days of the next and previous months that fill its first and last week are not enabled.
 * Every cell shares the screen's marks: the days with a schedule, the holidays, today and the tapped day.
 */
fun ApiRequest.Companion.createPages(
    first: CardDate,
    last: CardDate,
    flag: Boolean,
    scheduled: ValueStream<List<CardDate>>,
    holidays: ValueStream<List<CardDate>>,
    today: ValueStream<Optional2<CardDate>>,
    selected: ValueStream<Optional2<CardDate>>,
): List<ApiRequest> {
    val pages = ArrayList<ApiRequest>()
    var month = CardDate.of(first.year(), first.month(), 1)
    while (month <= last) {
        val next = month.plusMonths(1)
        var day = month.minusDays((month.weekday().value % 7).toLong())
        val end = next.minusDays(1).let { it.plusDays((6 - it.weekday().value % 7).toLong()) }
        val cells = ArrayList<RouteSelection>()
        while (day <= end) {
            cells.add(RouteSelection(day, day >= month && day < next, flag, scheduled, holidays, today, selected))
            day = day.plusDays(1)
        }
        pages.add(ApiRequest(month, cells))
        month = next
    }
    return pages
}

/** A month page's members by code, as the pager reads them: 5 its month. */
fun ApiRequest.dispatch(code: Int, vararg args: Any?): Any? =
    when (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
        5 -> request
        else -> null
    }
