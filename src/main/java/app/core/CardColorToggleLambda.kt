/*
 * Keeps exactly one color swatch checked at a time. When a different view is checked, it becomes
 * the presenter's stored selection, the old view is unchecked, and the presenter's color callback
 * gets the new view's color. An event on the view that is already stored returns false and changes
 * nothing.
 */
package app.core

import jp.co.welnolia.cardapp.model.domain.CardColor
import kotlin.jvm.internal.Lambda

class CardColorToggleLambda(val picker: ColorPresenter) : Lambda<Any?>(2), BinaryFunction<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = dispatch(125726, p1, p2)

    // Selects the operation by its code.
    override fun dispatch(i: Int, vararg os: Any?): Any? {
        // The case is picked from the remainder of the code divided by a key-derived value, so the
        // numbers callers pass are not the case labels.
        return when (i % (SeedProvider.getIntKey() xor 0xcf39c92e.toInt())) {
            1 -> {
                val view = os[0] as CheckableImageView
                val isChecked = os[1] as Boolean
                if (view == ColorPresenter.dispatchStatic(82618, picker) as CheckableImageView?) {
                    false
                } else {
                    if (isChecked) {
                        // Uncheck the previously selected view and report the new color
                        val previous = ColorPresenter.dispatchStatic(82618, picker) as CheckableImageView?
                        ColorPresenter.dispatchStatic(127667, picker, view)
                        previous?.setChecked(false)
                        picker.colorCallback()?.invoke(view.dispatch(322846) as CardColor?)
                    }
                    // Any view other than the stored one returns true, whether it was checked or
                    // unchecked.
                    true
                }
            }
            1844 -> dispatch(11263, os[0] as CheckableImageView?, os[1] as Boolean) as Boolean?
            else -> null
        }
    }
}
