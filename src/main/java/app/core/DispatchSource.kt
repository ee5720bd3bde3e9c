package app.core

fun interface DispatchSource {
    fun dispatch(i: Int, vararg objs: Any?): Any?
}
