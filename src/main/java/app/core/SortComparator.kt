package app.core

class SortComparator<T> : Comparator<T> {

    // Routes numbered calls to the comparison below.
    fun dispatch(id: Int, vararg args: Any?): Any? =
        when (id % (0xcf39c92e.toInt() xor DispatchSeed.value())) {
            796 -> compareKeys(args[0], args[1])
            else -> null
        }

    override fun compare(p1: T, p2: T): Int {
        return compareKeys(p1, p2)
    }

    // Orders both items by their sort keys.
    private fun compareKeys(p1: Any?, p2: Any?): Int {
        return KeyComparison.staticDispatch(
            120131,
            (p1 as BoolSource).dispatch(236508) as SortKey,
            (p2 as BoolSource).dispatch(108872) as SortKey
        ) as Int
    }
}
