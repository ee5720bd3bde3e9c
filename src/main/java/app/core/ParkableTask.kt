/*
 * Extends TimedTask's dispatch with two branches. One unparks the task's thread unless the caller
 * is that thread, and the other hands a delay and a task to the shared TaskScheduler. Other
 * remainders fall through to the parent with the reduced value.
 */
package app.core

import java.util.concurrent.locks.LockSupport

abstract class ParkableTask : TimedTask() {

    override fun dispatch(action: Int, vararg args: Any?): Any? {
        val reduced = action % (0xcf39c92e.toInt() xor DispatchSeed.value())
        when (reduced) {
            14 -> {
                val taskThread = dispatch(150172) as Thread?
                if (Thread.currentThread() != taskThread) {
                    EmptyDispatch.dispatchNoop(300322) as ParkSupport?
                    LockSupport.unpark(taskThread)
                }
                return null
            }
            13 -> {
                val delay = args[0] as Long; val task = args[1] as ScheduledTask
                TaskScheduler.instance.dispatch(274061, delay, task)
                return null
            }
            else -> return super.dispatch(reduced, *args)
        }
    }
}
