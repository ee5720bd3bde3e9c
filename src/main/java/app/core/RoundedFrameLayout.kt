/*
 * Clips a FrameLayout's children to a rounded rectangle. The clip path is rebuilt from the new
 * size and cornerRadius when the size changes, and dispatchDraw clips to it before drawing
 * children. Both overrides forward into MTC by selector remainder.
 */
package app.core

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout

class RoundedFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyle: Int = 0) : FrameLayout(context, attrs, defStyle) {
    /**
     * The radius is held by a delegate starting at zero, so corners stay square until a radius is
     * set.
     */
    val cornerRadiusDelegate = ViewDelegates.dispatchStatic(262781, this, 0.0f) as ViewPropertyDelegate<Float>
    var cornerRadius: Float by cornerRadiusDelegate


    fun MTC(x: Int, vararg y: Any?): Any? {
        when (x % (0xCF39C92E.toInt() xor DispatchKey.value())) {
            1 -> return cornerRadius
            2 -> {
                val f = y[0] as Float
                cornerRadius = f
            }
            7 -> {
                val canvas = y[0] as Canvas
                canvas.clipPath(clipPath)
                super.dispatchDraw(canvas)
            }
            8 -> {
                val w = y[0] as Int
                val h = y[1] as Int
                val oldw = y[2] as Int
                val oldh = y[3] as Int
                super.onSizeChanged(w, h, oldw, oldh)
                clipPath.reset()
                // Uses one radius on both axes over the full view bounds from the origin.
                clipPath.addRoundRect(
                    RectF(0f, 0f, w.toFloat(), h.toFloat()),
                    cornerRadius,
                    cornerRadius,
                    Path.Direction.CW
                )
            }
        }
        return null
    }

    /**
     * Shared by the size-change and draw branches. Drawing uses whatever shape the last size
     * change built.
     */
    val clipPath: Path = Path()

    override fun dispatchDraw(canvas: Canvas) {
        MTC(217739, canvas)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        MTC(90104, w, h, oldw, oldh)
    }
}
