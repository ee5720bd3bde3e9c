package app.core

/** Thrown after a `when` whose branches all failed (the compiler's no-branch-matched error, under the name the callers use). */
class UnexpectedBranchException : RuntimeException()
