/*
 * Holds a mutable list of BoolSource values and routes every accessor, mutator, copy and the
 * equals, hashCode and toString overrides through one keyed dispatcher. Each public method passes
 * a fixed integer key to dispatchImpl, which reduces it modulo a value built from KeySeed and
 * picks a branch. A remainder that matches no branch yields null, which would make the non-null
 * casts in the callers throw. dispatchStatic handles flagged copying in the same keyed way.
 */
package app.core

class EventList(
    @JvmField var events: List<BoolSource>,
) {
    companion object {
        @JvmStatic
        fun dispatchStatic(key: Int, vararg args: Any?): Any? {
            // Branch 6 copies with a flag mask: flags = 1 keeps original.events and ignores
            // args[1], which may then be null, while flags = 0 takes args[1] and the !! throws if
            // it is null.
            return when (key % (0xcf39c92e.toInt() xor KeySeed.value())) {
                6 -> {
                    val original = args[0] as EventList
                    val events = args[1] as List<BoolSource>?
                    val flags = args[2] as Int
                    val marker = args[3]
                    original.withEvents(if ((flags and 1) != 0) original.events else events!!)
                }

                else -> null
            }
        }
    }

    /**
     * Branches 1 and 3 both return the current list, 2 wraps the given list in a new instance, and
     * 4 replaces the list in place and returns null.
     */
    private fun dispatchImpl(key: Int, vararg args: Any?): Any? {
        return when (key % (0xcf39c92e.toInt() xor KeySeed.value())) {
            1 -> events
            2 -> {
                val events = args[0] as List<BoolSource>
                EventList(events)
            }

            3 -> events
            4 -> {
                val events = args[0] as List<BoolSource>
                this.events = events
                null
            }

            // Identity is checked first, then list equality, so two separate instances holding
            // equal lists compare equal.
            973 -> {
                val other = args[0]
                this === other || (other is EventList && events == other.events)
            }

            // The hash depends only on the list, which keeps it consistent with the equality
            // branch.
            1793 -> events.hashCode()
            // The text form joins a decoded prefix with the list's own string form.
            3138 -> TextDecoder.decode(
                "",
                (KeyOffset.value() xor 0xffff9e4b.toInt()).toShort(),
                (KeyOffset.value() xor 0xffffb005.toInt()).toShort(),
            ) + events + ""
            else -> null
        }
    }

    fun withEvents(events: List<BoolSource>): EventList =
        dispatch(172686, events) as EventList

    fun dispatch(key: Int, vararg args: Any?): Any? = dispatchImpl(key, *args)

    fun getEvents(): List<BoolSource> = dispatch(255275) as List<BoolSource>

    fun getEventsSnapshot(): List<BoolSource> = dispatch(334107) as List<BoolSource>

    /**
     * equals, hashCode and toString all delegate, so whether they agree depends on which branches
     * their keys reach.
     */
    override fun equals(other: Any?): Boolean = dispatch(207443, other) as Boolean

    override fun hashCode(): Int = dispatch(272081) as Int

    override fun toString(): String = dispatch(250902) as String

    fun setEvents(events: List<BoolSource>) {
        dispatch(176442, events)
    }
}
