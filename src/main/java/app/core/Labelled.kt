package app.core

/** A settings choice with a text (ScrollingBehaviorOption; SettingsFragment's choices): its value, and its fields by code. */
interface Labelled {
    val value: String

    fun dispatch(i: Int, vararg objs: Any?): Any?
}
