/*
 * An ImageView that keeps a checked flag, flips it on each click and reports it to drawables as
 * android.R.attr.state_checked. A click calls toggle, then setChecked. setChecked first asks
 * onCheckedChangeListener, which can veto the change. Only a real change triggers
 * refreshDrawableState, which rebuilds the state through onCreateDrawableState.
 */
package app.core

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import jp.co.welnolia.cardapp.model.domain.CardColor

@Suppress("MemberVisibilityCanBePrivate")
class CheckableImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ImageView(context, attrs, defStyleAttr), Checkable {

    /**
     * Asked with the new state before it is applied;
     * returning false keeps the current state.
     */
    var onCheckedChangeListener: ((CheckableImageView, Boolean) -> Boolean)? = null

    companion object {
        /**
         * A one-entry state set, merged into the drawable state only while checked.
         */
        val STATE_CHECKED_SET = intArrayOf(android.R.attr.state_checked)
    }

    init {
        // Any click toggles the flag; calling setOnClickListener again replaces this listener and
        // ends the toggling.
        setOnClickListener {
            toggle()
        }
    }

    var cardColor = CardColor.Companion.dispatch(300321) as CardColor
        set(v) {
            field = v
            // The initializer above does not run this setter, so the background is applied only on
            // the first explicit assignment.
            setBackgroundResource(v.bgColorRes)
        }

    /**
     * checked state
     *
     * true : checked, false : unchecked
     */
    @JvmField
    var checked = false

    override fun toggle() {
        setChecked(!checked)
    }

    /**
     * checked state
     */
    override fun isChecked() = checked

    override fun setChecked(checked: Boolean) {
        val listener = onCheckedChangeListener
        // The listener also sees a requested state that equals the current one; returning false
        // leaves both the flag and the drawables untouched.
        if (listener != null && !listener(this, checked)) {
            return
        }
        // The drawable state is rebuilt only when the value really changes.
        if (this.checked != checked) {
            this.checked = checked
            refreshDrawableState()
        }
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot is reserved so mergeDrawableStates has room for state_checked.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (isChecked()) {
            View.mergeDrawableStates(drawableState, STATE_CHECKED_SET)
        }

        return drawableState
    }
}
