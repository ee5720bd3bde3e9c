package app.core

/** A continuation whose own text describes it (the dispatched continuation's), which ObjectNames prints as it is. */
interface SelfDescribingContinuation<T> : Continuation2<T>
