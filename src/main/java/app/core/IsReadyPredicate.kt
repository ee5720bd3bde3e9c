package app.core

/** The calendar's days that have a schedule (CalendarFragment marks them). */
typealias EventItemPredicate = IsReadyPredicate

object IsReadyPredicate : (BoolSource) -> Boolean {
    val INSTANCE: IsReadyPredicate get() = this

    override fun invoke(source: BoolSource): Boolean = source.dispatch(266541) as Boolean

    // Routes a numbered call to the matching member.
    fun dispatch(id: Int, vararg args: Any?): Any? =
        when (id % (0xcf39c92e.toInt() xor MasterSeed.value())) {
            1 -> invoke(args[0] as BoolSource)
            1843 -> dispatch(75081, args[0] as BoolSource)
            else -> null
        }
}
