package app.core

class ScheduleTypeMap {
    companion object {
        @JvmField
        val scheduleTypeSwitch: IntArray

        init {
            val ordinals = IntArray(Schedule.ScheduleType.values().size)
            ordinals[Schedule.ScheduleType.DEDUCTION.ordinal] = 1
            ordinals[Schedule.ScheduleType.REVOLVING.ordinal] = 2
            ordinals[Schedule.ScheduleType.NOTIFICATION.ordinal] = 3
            scheduleTypeSwitch = ordinals
        }
    }
}
