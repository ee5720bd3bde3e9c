package app.core

// A function of one argument (the handler ErrorHandler5 calls) under the name of its callers.
typealias FormatArgs<P, R> = Dispatchable7<P, R>
