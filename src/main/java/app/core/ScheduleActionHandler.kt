/*
 * Handles a tapped calendar entry according to the schedule type read from its BindingContext. For
 * DEDUCTION and REVOLVING entries with a non-empty string, it builds an Intent through the shared
 * IntentFactory and starts it from the fragment. For NOTIFICATION entries it signals the hosting
 * activity when that activity is a DispatchTarget3. Other types do nothing.
 */
package app.core

import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

import kotlin.jvm.internal.Lambda

/** What the calendar screen does with a tapped list entry. */
typealias ItemEventConsumer = ScheduleActionHandler

class ScheduleActionHandler(
    val fragment: CalendarFragment
) : Lambda<Any?>(1), Dispatchable7<Any?, Any?> {

    /**
     * Inside the handling branch, result stays null on every path. The wrapping branch returns
     * UnitResult.INSTANCE as the lambda's value.
     */
    private fun runAction(i: Int, vararg o: Any?): Any? {
        var result: UnitResult? = null
        when (i % (0xcf39c92e.toInt() xor ConfigFlags.getKey())) {
            1 -> { val hf = o[0] as       BindingContext
                when (hf.dispatch(319097) as BindingContext.ScheduleType) {
                    BindingContext.ScheduleType.DEDUCTION,
                    BindingContext.ScheduleType.REVOLVING -> {
                        // Only this value gates the launch; the Intent itself is built from a
                        // different string read from the same context.
                        val uri = hf.dispatch(30040) as String?
                        if (!uri.isNullOrEmpty()) {
                            val factory = IntentFactoryHolder.instance
                            val context: Context = fragment.requireContext()
                            val intent = IntentFactory.dispatchStatic(255276, factory, context, hf.dispatch(26286) as String?,
                                false, null, false, false, 60, null) as Intent?
                            val target: Fragment = fragment
                            // Finished tasks are cleared before the launch, and any failure while
                            // doing so is ignored so that the activity still starts.
                            try {
                                TaskScheduler2.reapFinishedTasks()
                            } catch (ignored: Exception) {
                            }
                            target.startActivity(intent)
                        }
                        return result
                    }

                    BindingContext.ScheduleType.NOTIFICATION -> {
                        (fragment.activity as? DispatchTarget3)?.dispatch(184380)
                        return result
                    }
                    else -> return result
                }
            }
            1843 -> { runAction(1, o[0] as BindingContext?); result = UnitResult.INSTANCE }
            else -> return null
        }
        return result
    }

    override fun dispatch(i: Int, vararg o: Any?): Any? = runAction(i, *o)

    override operator fun  invoke(p0: Any?): Any? = runAction(313425, p0)
}
