package app.core

/** The activity over the calendar screen, which the screen tells (code 232) when its presenter hands over to it. */
interface NavigationHost {
    fun dispatch(code: Int, vararg args: Any?): Any?
}
