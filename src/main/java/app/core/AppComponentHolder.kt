package app.core

/**
 * The application as CardSelectActivity2 reaches it: `AppComponentHolder.provider` code 1 gives the application of a
 * context (CardApplication's companion), `.appComponent` its component.
 */
typealias AppComponentHolder = CardApplication

val CardApplication.Companion.provider: CardApplication.Companion get() = this
