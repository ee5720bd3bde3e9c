/*
 * Holds the calendar data and three UI flags (visible, loading, expanded), and turns the data into
 * per-day items for display. getScheduleDays flattens every CalendarInfo into one list of days,
 * and an unset list gives an empty result. dispatch maps small codes to the getters and setters,
 * so callers can read and write the state without calling the members directly.
 */
package app.core

import android.content.Context
import jp.co.welnolia.cardapp.model.api.CalendarResponse.CalendarInfo

class CalendarState(private val context: Context) {
    private var calendarInfos: List<CalendarInfo>? = null
    private var visible: Boolean = false
    private var loading: Boolean = false
    private var expanded: Boolean = false

    fun getScheduleDays(): ScheduleDays {
        // A null info list becomes an empty mutable list, so ScheduleDays is never built from
        // null.
        val dayItems = calendarInfos
            ?.flatMap { it.toDayItems() }
            ?.toMutableList()
            ?: mutableListOf()
        return ScheduleDays(dayItems)
    }

    fun isLoading(): Boolean {
        return loading
    }

    fun setLoading(loading: Boolean) {
        this.loading = loading
    }

    fun isExpanded(): Boolean {
        return expanded
    }

    fun getContext(): Context {
        return context
    }

    fun setExpanded(expanded: Boolean) {
        this.expanded = expanded
    }

    fun setCalendarInfos(calendarInfos: List<CalendarInfo>?) {
        this.calendarInfos = calendarInfos
    }

    fun getCalendarInfos(): List<CalendarInfo>? {
        return calendarInfos
    }

    fun isVisible(): Boolean {
        return visible
    }

    fun setVisible(visible: Boolean) {
        this.visible = visible
    }

    // Routes an encoded operation code to the matching member.
    @Suppress("UNCHECKED_CAST")
    fun dispatch(i: Int, vararg args: Any?): Any? {
        // No case matches 0, 11 or any reduced code above 12, so those codes return null with no
        // effect.
        return when (i % (0xcf39c92e.toInt() xor DispatchKey.get())) {
            1 -> getScheduleDays()
            2 -> getCalendarInfos()
            3 -> getContext()
            4 -> isVisible()
            5 -> isLoading()
            6 -> isExpanded()
            7 -> {
                setCalendarInfos(args[0] as List<CalendarInfo>?)
                null
            }
            8 -> {
                setVisible(args[0] as Boolean)
                null
            }
            9 -> {
                setLoading(args[0] as Boolean)
                null
            }
            10 -> {
                setExpanded(args[0] as Boolean)
                null
            }
            // Exposes the per-day conversion for a single CalendarInfo, without storing it.
            12 -> (args[0] as CalendarInfo).toDayItems()
            else -> null
        }
    }

    /**
     * Entries are grouped by their local date, with dates kept in first-seen order, so each date
     * yields exactly one Event2 holding all of that day's entries.
     */
    private fun CalendarInfo.toDayItems() =
        DATE_INFO
            .groupBy { it.localDate() }
            .map { (date, dayItems) ->
                val scheduleItems = dayItems.map {
                    // A null name or URL becomes an empty string, so every schedule item carries
                    // non-null text.
                    BindingContext(
                        it.DATE_NM ?: "",
                        it.scheduleType,
                        it.DATE_URL ?: ""
                    )
                }
                // Arguments are the date, a has-schedule flag, a holiday flag and the items. For
                // example, a day with a NONE entry and a HOLIDAY entry gives a has-schedule flag
                // of false and a holiday flag of true.
                Event2(
                    date,
                    // A day has a schedule when any entry is neither NONE nor HOLIDAY
                    scheduleItems.map { it.dispatch(225247) as BindingContext.ScheduleType }.any { type ->
                        type != BindingContext.ScheduleType.NONE && type != BindingContext.ScheduleType.HOLIDAY
                    },
                    scheduleItems.map { it.dispatch(135151) as BindingContext.ScheduleType }
                        .contains(BindingContext.ScheduleType.HOLIDAY),
                    scheduleItems
                )
            }
}

// This file's name for a day entry's schedule type.
private val jp.co.welnolia.cardapp.model.api.CalendarResponse.DateInfo.scheduleType get() = getScheduleType()
