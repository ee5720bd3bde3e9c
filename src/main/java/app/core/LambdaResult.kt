package app.core

/** Kotlin's Unit as the menu rows' binding actions return it (MenuHeaderAction). */
typealias LambdaResult = EmptyResult2
