package app.core

/** The app's callbacks name their "no result" value (Kotlin's Unit) EmptyResult as well as EmptyResult2. */
typealias EmptyResult = EmptyResult2
