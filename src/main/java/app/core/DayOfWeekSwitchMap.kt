/*
 * Maps DayOfWeek ordinals to branch numbers: only Sunday is 1, every other day stays 0.
 */
package app.core

import org.threeten.bp.DayOfWeek

object DayOfWeekSwitchMap {
    val switchMap: IntArray = IntArray(DayOfWeek.values().size)

    init {
        switchMap[DayOfWeek.SUNDAY.ordinal] = 1
    }
}
