package jp.co.welnolia.cardapp.extensions

import app.core.CardDate
import java.time.format.DateTimeParseException
import jp.co.welnolia.cardapp.model.api.CalendarResponse
import org.junit.Assert.assertEquals
import org.junit.Test

// The calendar's range: from the first day of a past month to the last day of the next month.
class LocalDateExtensionTest {

    @Test
    fun calendarRangeRunsFromAPastMonthsFirstDayToTheNextMonthsLastDay() {
        val today = CardDate.now()

        val first = today.prevMonthFirstDate()
        val last = today.nextMonthLastDate()

        assertEquals(1, first.day())
        assertEquals(today.minusMonths(1).month(), first.month())
        assertEquals(today.plusMonths(1).month(), last.month())
        // the day after the last day rolls over into the month after next, on its first day
        assertEquals(1, last.plusDays(1).day())
        assertEquals(today.plusMonths(2).month(), last.plusDays(1).month())
        assertEquals(CardDate.of(today.minusMonths(3).year(), today.minusMonths(3).month(), 1), today.prevMonthFirstDate(3))
    }

    // the calendar API's dates are yyyyMMdd text: any other text is no date
    @Test(expected = DateTimeParseException::class)
    fun aCalendarDateThatIsNotYyyyMMddIsRejected() {
        CalendarResponse.DateInfo("2026-12-10", null, null, null).localDate()
    }
}
