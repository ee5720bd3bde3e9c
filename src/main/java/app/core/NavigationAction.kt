/*
 * A one-argument lambda that, given a PreferenceDropdownMaterialBinding, obtains an AppContext for
 * its ContextBinder screen and passes it the binding's iconView. invoke forwards to dispatch under
 * a fixed code. Case 1843 re-enters dispatch with another code and returns LambdaResult.INSTANCE.
 */
package app.core

import kotlin.jvm.internal.Lambda

public class NavigationAction(
    @JvmField public val screen: ContextBinder
) : Lambda<Any?>(1), Dispatchable7<Any?, Any?> {
    private fun handleNavigation(holder: PreferenceDropdownMaterialBinding) {
        (ContextBinder.dispatchStatic(240271, screen) as AppContext).dispatch(1, holder.iconView)
    }

    // Operation codes are reduced by the runtime key before they are matched.
    override fun dispatch(i: Int, vararg objects: Any?): Any? {
        return when (i % (0xcf39c92e.toInt() xor ConfigFlags.getIntKey())) {
            1 -> {
                handleNavigation(objects[0] as PreferenceDropdownMaterialBinding)
                null
            }
            1843 -> {
                dispatch(116375, objects[0] as PreferenceDropdownMaterialBinding)
                LambdaResult.INSTANCE
            }
            else -> null
        }
    }

    override fun invoke(o: Any?): Any? {
        return dispatch(227083, o)
    }
}
