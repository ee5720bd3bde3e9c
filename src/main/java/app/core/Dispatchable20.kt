package app.core

// The listener side of the bindings' generated click callbacks (ClickHandler4): the binding
// takes the click as dispatch(3340, sourceId, view).
interface Dispatchable20 {
    fun dispatch(code: Int, vararg args: Any?): Any?
}
