package app.core

/** The "no result" value (Kotlin's Unit) as the calendar's click handlers and the stream helpers name it. */
typealias UnitResult = EmptyResult2
