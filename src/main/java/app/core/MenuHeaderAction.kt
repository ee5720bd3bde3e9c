/*
 * A one-argument lambda that takes a PreferenceWidgetCheckboxBinding, looks up the entry at a
 * fixed index in an ItemList and hands it to that binding. invoke only forwards its argument to
 * dispatch under a fixed code. Case 1843 re-enters dispatch with another code and returns
 * LambdaResult.INSTANCE.
 */
package app.core

import jp.co.welnolia.cardapp.model.viewitem.MenuHeader

import kotlin.jvm.internal.Lambda

public class MenuHeaderAction(
    @JvmField public val items: ItemList,
    @JvmField public val index: Int
) : Lambda<Any?>(1), Dispatchable7<Any?, Any?> {
    private fun handleMenuClick(holder: PreferenceWidgetCheckboxBinding) {
        // The entry must be a MenuHeader, or the cast throws ClassCastException.
        val menuItem = items.dispatch(37546, index) as MenuHeader
        holder.dispatch(255274, menuItem)
    }

    // Operation codes are reduced by the runtime key before they are matched.
    override fun dispatch(identifier: Int, vararg params: Any?): Any? {
        return when (identifier % (0xcf39c92e.toInt() xor ConfigFlags.getIntKey())) {
            1 -> {
                handleMenuClick(params[0] as PreferenceWidgetCheckboxBinding)
                null
            }
            1843 -> {
                dispatch(108867, params[0] as PreferenceWidgetCheckboxBinding)
                LambdaResult.INSTANCE
            }
            else -> null
        }
    }

    override fun invoke(o: Any?): Any? {
        return dispatch(88185, o)
    }
}
