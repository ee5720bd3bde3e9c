package app.core

/** A tapped day of the month pages becomes the calendar screen's chosen date (its list then shows that day). */
class DateEventConsumer(private val fragment: CalendarFragment) : Dispatchable7<CardDate, UnitResult> {
    override fun invoke(date: CardDate): UnitResult {
        fragment.startDateSubject.accept(date)
        return UnitResult
    }
}
