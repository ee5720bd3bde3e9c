/*
 * An image view that acts as Checkable by using View's selected flag as its checked flag. Each
 * override (key and touch dispatch, isChecked, setChecked, toggle, onCreateDrawableState) sends a
 * fixed op to one private dispatcher, which picks a branch by the remainder of op against a
 * key-derived divisor. A key-up of Enter or D-pad center, or a touch-up, selects the view before
 * normal dispatch. The drawable state gains state_selected while the view is checked. The initial
 * flag comes from the android:checked XML attribute.
 */
package app.core

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.Checkable
import androidx.appcompat.widget.AppCompatImageView

class CheckableImageView2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    AppCompatImageView(context, attrs, defStyle), Checkable {

    @Suppress("NAME_SHADOWING")
    private fun dispatchOperation(
        op: Int,
        vararg args: Any?
    ): Any? = when (op % (0xCF39C92E.toInt() xor DispatchKey.value())) {
        3140 -> {
            // Flipping the flag here does not call refreshDrawableState, unlike the setter branch.
            this@CheckableImageView2.isSelected = !this@CheckableImageView2.isSelected
            null
        }
        14 -> {
            val event = args[0] as KeyEvent
            // The event reaches the superclass on both paths and its result is returned; only the
            // key-up of Enter or D-pad center also selects the view.
            if (event.action == KeyEvent.ACTION_UP &&
                ((event.keyCode == KeyEvent.KEYCODE_ENTER) || (event.keyCode == KeyEvent.KEYCODE_DPAD_CENTER))
            ) {
                this@CheckableImageView2.isSelected = true
                super.dispatchKeyEvent(event)
            } else
                super.dispatchKeyEvent(event)
        }
        15 -> {
            val event = args[0] as MotionEvent
            // apply returns the same event, so ev is event. Touch can only select the view, never
            // unselect it.
            val ev = event.apply {
                if (action == MotionEvent.ACTION_UP) {
                    this@CheckableImageView2.isSelected = true
                }
            }
            super.dispatchTouchEvent(ev)
        }
        16 -> {
            val extraSpace = args[0] as Int
            // The extra slot gives mergeDrawableStates room for the one state in
            // CHECKED_STATE_SET; without it the merge could run past the end of the array.
            val mergidArray = super.onCreateDrawableState(extraSpace + 1)
            if (this@CheckableImageView2.isChecked) {
                View.mergeDrawableStates(mergidArray, CHECKED_STATE_SET)
            }
            mergidArray
        }
        1893 -> {
            this@CheckableImageView2.isSelected
        }
        2849 -> {
            val checked = args[0] as Boolean
            // The drawable state is refreshed only when the value changes, so setting the same
            // value again does no redraw work.
            if (this@CheckableImageView2.isSelected != checked) {
                this@CheckableImageView2.isSelected = checked
                refreshDrawableState()
            }
            null
        }
        else -> null
    }

    fun dispatch(
        op: Int,
        vararg args: Any?
    ): Any? = dispatchOperation(op, *args)

    /**
     * These overrides cast the dispatcher's result, so each op must land on a branch that returns
     * the expected type.
     */
    override fun dispatchKeyEvent(event: KeyEvent) = dispatchOperation(304088, event) as Boolean

    override fun dispatchTouchEvent(event: MotionEvent) = dispatchOperation(33801, event) as Boolean

    override fun isChecked() = dispatchOperation(204609) as Boolean

    override fun onCreateDrawableState(extraSpace: Int) = dispatchOperation(300336, extraSpace) as IntArray

    override fun setChecked(checked: Boolean) {
        dispatchOperation(213073, checked)
    }

    override fun toggle() {
        dispatchOperation(239642)
    }

    init {
        // In the layout editor the attribute is not read, and the view keeps its default
        // unselected state.
        if (!isInEditMode) {
            // Both a null attrs and an absent attribute give false.
            isSelected = (attrs?.getAttributeBooleanValue("http://schemas.android.com/apk/res/android", "checked", false) ?: false)
        }
    }

    companion object {
        /**
         * Holds state_selected, which matches the use of isSelected as the checked flag.
         */
        @JvmField
        val CHECKED_STATE_SET = intArrayOf(android.R.attr.state_selected)
    }
}
