package app.core

// The head of the list of a job's completion handlers (CompletedJob); it answers no code itself.
open class LinkedNodeHead : RawType() {
    open fun dispatch(i: Int, vararg os: Any?): Any? = null
}
