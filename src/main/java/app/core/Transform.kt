package app.core

// A function of one argument (ThrowableHandler, ViewModelInitializer) under the name of its callers.
typealias Transform<P, R> = Dispatchable7<P, R>
