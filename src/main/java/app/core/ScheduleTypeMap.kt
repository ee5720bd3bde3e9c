/*
 * Maps BindingContext.ScheduleType ordinals to small case numbers. DEDUCTION, REVOLVING and
 * NOTIFICATION get 1, 2 and 3, and every other constant stays 0.
 */
package app.core

class ScheduleTypeMap {
    companion object {
        @JvmField
        val scheduleTypeSwitch: IntArray

        init {
            val ordinals = IntArray(BindingContext.ScheduleType.values().size)
            ordinals[BindingContext.ScheduleType.DEDUCTION.ordinal] = 1
            ordinals[BindingContext.ScheduleType.REVOLVING.ordinal] = 2
            ordinals[BindingContext.ScheduleType.NOTIFICATION.ordinal] = 3
            scheduleTypeSwitch = ordinals
        }
    }
}
