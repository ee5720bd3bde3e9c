package app.core

/** A one-line summary row of a list (the card list's total), shown by LayoutBinding; code 1 is its text. */
class Label(@JvmField val text: String) {
    fun dispatch(code: Int, vararg args: Any?): Any? = when (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
        1 -> text
        else -> null
    }
}
