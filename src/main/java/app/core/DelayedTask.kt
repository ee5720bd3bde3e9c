/*
 * Runnable base holding a mutable nanosecond delay and its dispatcher; defaults: zero, DEFAULT.
 */
package app.core

abstract class DelayedTask(@JvmField var delayNanos: Long, @JvmField var scheduler: ApiDispatcher) : Runnable {
    constructor() : this(0L, ApiDispatchers.DEFAULT)
}
