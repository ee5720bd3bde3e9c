package app.core

// The web page's own actions (back within its history, reload) on WebFragment; codes it does not answer
// reach this default and give nothing.
interface Dispatcher14 {
    fun dispatch(i: Int, vararg a: Any?): Any? = null

    fun goBack(): Boolean

    fun refresh()
}
