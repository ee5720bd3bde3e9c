package app.core

/** A model reached by code (ScopedHandle, Dispatcher21 and the items that implement them). */
interface Dispatcher10 {
    fun dispatch(i: Int, vararg args: Any?): Any?
}
