package app.core

/** The calendar list's tap channel, as the screen names it. */
typealias HfChannel = ScheduleItemListener

/**
 * The taps on the calendar list's schedule rows, ContentBinding's model (ScheduleItemBinding hands the row's entry on,
 * code 2): the screen observes [stream] and opens the tapped entry.
 */
class ScheduleItemListener {
    private val source: SubjectImpl<BindingContext> = SubjectImpl.create()

    val stream: Flow<BindingContext> = source

    fun dispatch(code: Int, vararg args: Any?): Any? {
        when (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            2 -> source.accept(args[0] as BindingContext)
        }
        return null
    }
}
