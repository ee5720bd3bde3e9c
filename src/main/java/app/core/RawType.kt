package app.core

// The base of a job's completion handlers (ThrowableHandler) and of their list (LinkedNodeHead):
// a node of the list that the job keeps. Its callers use no member of it.
abstract class RawType
