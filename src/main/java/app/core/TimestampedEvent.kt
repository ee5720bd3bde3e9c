/*
 * DelayedTask2 over ScheduledEntry carrying a timestamp that can be changed after construction.
 */
package app.core

class TimestampedEvent(@JvmField var timestamp: Long) : DelayedTask2<ScheduledEntry>()
