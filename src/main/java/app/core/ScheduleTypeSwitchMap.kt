/*
 * Builds a table indexed by each ScheduleType's position, mapping NONE to 1, HOLIDAY to 2 and
 * every other type to 0.
 */
package app.core

class ScheduleTypeSwitchMap {

    companion object {

        @JvmField
        val scheduleTypeMap: IntArray =
            IntArray(BindingContext.ScheduleType.values().size).apply {
                // indexOf over values() gives the position; if NONE came first, slot 0 would hold
                // 1.
                this[BindingContext.ScheduleType.values().indexOf(BindingContext.ScheduleType.NONE)] = 1
                this[BindingContext.ScheduleType.values().indexOf(BindingContext.ScheduleType.HOLIDAY)] = 2
            }
    }
}
