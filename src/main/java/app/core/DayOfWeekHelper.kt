/*
 * One dispatch carries two helpers for data-bound views. Case 1 passes a BindingContext and the
 * holder's handler to the holder's binding and then runs pending bindings at once. Case 2 maps a
 * DayOfWeek to its capitalised short name from resources, and any other code returns null.
 */
package app.core

import android.content.res.Resources
import org.threeten.bp.DayOfWeek

object DayOfWeekHelper {
    // Case 1 binds a context to the holder's binding; case 2 returns the short day label.
    @JvmStatic
    fun dispatch(fp: Int, vararg args: Any?): Any? {
        var result: String? = null
        when (fp % (0xcf39c92e.toInt() xor RuntimeKey.value())) {
            1 -> {
                val holder = args[0] as BindingHolder
                val context = args[1] as BindingContext
                val binding = holder.binding
                // Both values are set before executePendingBindings, so the immediate flush uses
                // them.
                binding.dispatch(165181, context)
                binding.dispatch(274046, holder.handler)
                binding.executePendingBindings()
            }
            2 -> {
                args[0] as BindingHolder
                val resources = args[1] as Resources
                val dayOfWeek = args[2] as DayOfWeek
                // The when covers all seven DayOfWeek constants, so it needs no else branch.
                val resId = when (dayOfWeek) {
                    DayOfWeek.SUNDAY -> R.string.DSundayShortCap
                    DayOfWeek.MONDAY -> R.string.DMondayShortCap
                    DayOfWeek.TUESDAY -> R.string.DTuesdayShortCap
                    DayOfWeek.WEDNESDAY -> R.string.DWednesdayShortCap
                    DayOfWeek.THURSDAY -> R.string.DThursdayShortCap
                    DayOfWeek.FRIDAY -> R.string.DFridayShortCap
                    DayOfWeek.SATURDAY -> R.string.DSaturdayShortCap
                }
                result = resources.getString(resId)
            }
            else -> return null
        }
        return result
    }
}
