package app.core

/** A date mark of the month pages (today, the tapped date): the date, or none. */
object CalendarMark {
    @JvmStatic
    fun of(date: CardDate): Optional2<CardDate> = Optional2(date)
}
