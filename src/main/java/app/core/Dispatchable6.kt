package app.core

/** A row click handler of the menu lists (FixedMenuHolder hands the tapped FixedMenu on under code 2054). */
interface Dispatchable6 {
    fun dispatch(i: Int, vararg args: Any?): Any?
}
