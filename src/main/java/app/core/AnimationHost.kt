package app.core

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A section that opens and closes by animating its height (the card screen's loan details): the
 * expansion runs from 0 (closed, gone) to 1 (open). AnimationUpdater feeds it the animated value,
 * VisibilityAnimatorListener sets its state (code 20) as the animation starts and ends.
 */
class AnimationHost @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private var expansion = 0f
    private var state = COLLAPSED
    private var animator: ValueAnimator? = null

    init {
        visibility = GONE
    }

    fun isExpanded(): Boolean = state == EXPANDING || state == EXPANDED

    fun toggle() {
        val target = if (isExpanded()) 0 else 1
        animator?.cancel()
        animator = ValueAnimator.ofFloat(expansion, target.toFloat()).apply {
            duration = 300
            addUpdateListener(AnimationUpdater(this@AnimationHost))
            addListener(VisibilityAnimatorListener(this@AnimationHost, target))
            start()
        }
    }

    fun updateValue(value: Float) {
        if (value == expansion) return
        state = when {
            value == 0f -> COLLAPSED
            value == 1f -> EXPANDED
            value < expansion -> COLLAPSING
            else -> EXPANDING
        }
        visibility = if (state == COLLAPSED) GONE else VISIBLE
        expansion = value
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(measuredWidth, Math.round(measuredHeight * expansion))
    }

    companion object {
        const val COLLAPSED = 0
        const val COLLAPSING = 1
        const val EXPANDING = 2
        const val EXPANDED = 3

        @JvmStatic
        fun invokeStatic(code: Int, vararg args: Any?): Any? {
            when (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
                20 -> {
                    val host = args[0] as AnimationHost
                    host.state = args[1] as Int
                    return host.state
                }
            }
            return null
        }
    }
}
