/*
 * Shifts a Date by whole days or months through a Calendar in the default time zone, and returns a
 * new Date.
 */
package jp.co.welnolia.cardapp.extensions

import java.util.Calendar
import java.util.Date

internal fun Date.plusDay(daysToAdd: Int): Date {
    val time = Calendar.getInstance()
    time.time = this
    time.add(Calendar.DATE, daysToAdd)

    return time.time
}

internal fun Date.plusMonth(monthsToAdd: Int): Date {
    val time = Calendar.getInstance()
    time.time = this
    // Calendar clamps the day, so Jan 31 plus one month gives the last day of February.
    time.add(Calendar.MONTH, monthsToAdd)

    return time.time
}
