package app.core

/** The one-argument lambda classes' function type (Function1 with the code entry): [Dispatchable7]. */
typealias DispatchFunction = Dispatchable7<Any?, Any?>

/** The card carousel's name for the lambda that turns the pager a page on each tick. */
typealias PageAdvancer = PagerAdvancer
