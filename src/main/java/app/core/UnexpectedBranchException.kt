package app.core

/** Thrown where a `when` over a sealed set meets a value outside it: Kotlin's own exception. */
typealias UnexpectedBranchException = NoWhenBranchMatchedException
