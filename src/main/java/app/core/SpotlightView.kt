/*
 * Draws a scrim over the whole view with cut-out holes around one or more target views, and can
 * outline each hole. The scrim is rendered into a cached ARGB bitmap the size of the view and then
 * copied onto the canvas. A branch that forwards to super.onLayout marks the cache stale, and
 * drawing rebuilds it when it is stale, missing or recycled. dispatchDraw and onLayout both
 * forward to a single dispatch method, whose integer codes select property access, cache
 * rebuilding, drawing of each hole and the window-offset lookup.
 */
package app.core

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Point
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

class SpotlightView
@JvmOverloads
constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defaultAttrs: Int = 0
) : View(context, attributeSet, defaultAttrs) {
    // Stays true until a rebuild actually runs, so a rebuild that is skipped because a size is
    // zero is tried again on the next draw.
    private var dirty: Boolean = false
    // The old bitmap is recycled before a new one replaces it. A null or recycled bitmap forces a
    // rebuild.
    private var cacheBitmap: Bitmap? = null
    // Each property's delegate comes from DelegateFactory.dispatch, which is given this view and
    // the initial value shown.
    var targetView: View? by (DelegateFactory.dispatch(262781, this, null) as PropertyDelegate<View?>)
    var targetViews: List<View>? by (DelegateFactory.dispatch(262781, this, null) as PropertyDelegate<List<View>?>)
    var scrimColor: Int by (DelegateFactory.dispatch(262781, this, 0) as PropertyDelegate<Int>)
    var strokeColor: Int by (DelegateFactory.dispatch(262781, this, 0) as PropertyDelegate<Int>)
    var padding: Float by (DelegateFactory.dispatch(262781, this, 0f) as PropertyDelegate<Float>)
    var anchorPoint: Point? by (DelegateFactory.dispatch(262781, this, null) as PropertyDelegate<Point?>)
    // The default DefaultChannel shape draws oval holes.
    var shape: AbstractDefaults by (DelegateFactory.dispatch(262781, this, DefaultChannel) as PropertyDelegate<AbstractDefaults>)
    // Its xfermode and colour are reassigned on every rebuild: SRC_OUT fills the scrim, then CLEAR
    // punches the holes.
    private val fillPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.isAntiAlias = true
        this.isFilterBitmap = true
        this.isDither = true
    }
    // Colour, style and width are set on every rebuild. The width equals padding, so the outline
    // is as thick as the padding.
    private val strokePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.isAntiAlias = true
        this.isFilterBitmap = true
        this.isDither = true
    }

    fun dispatch(what: Int, vararg args: Any?): Any? {
        return when (what % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            1 -> targetView
            2 -> targetViews
            3 -> shape
            4 -> scrimColor
            5 -> padding
            6 -> strokeColor
            7 -> anchorPoint
            8 -> { targetView = args[0] as View?; null }
            9 -> { targetViews = args[0] as List<View>?; null }
            10 -> { shape = args[0] as AbstractDefaults; null }
            11 -> { scrimColor = args[0] as Int; null }
            12 -> { padding = args[0] as Float; null }
            13 -> { strokeColor = args[0] as Int; null }
            14 -> { anchorPoint = args[0] as Point?; null }
            // After a rebuild is requested, only a bitmap that exists and is not recycled is
            // drawn, so nothing appears if no bitmap could be built.
            22 -> { // draw bitmap
                val current = cacheBitmap
                if (dirty || current == null || current.isRecycled) dispatch(296586)
                cacheBitmap?.let { bitmap ->
                    if (!bitmap.isRecycled) (args[0] as Canvas?)?.drawBitmap(bitmap, 0f, 0f, null)
                }
                null
            }
            // super.onLayout runs first, and the cache is then flagged so that a size change
            // rebuilds the bitmap at the next draw.
            23 -> { super.onLayout(args[0] as Boolean, args[1] as Int, args[2] as Int, args[3] as Int, args[4] as Int); dirty = true; null }
            20 -> { // update cache
                val tw = targetView
                // The rebuild is skipped when this view has zero width or height, or when a set
                // targetView has zero width or height. Before the first layout, for example, width
                // is 0, so the old cache is kept and dirty stays true.
                if (width != 0 && height != 0 &&
                    (targetView == null || tw!!.width != 0) &&
                    (targetView == null || tw!!.height != 0)
                ) {
                    val recycleBitmap = cacheBitmap
                    if (recycleBitmap != null) {
                        if (!recycleBitmap.isRecycled) recycleBitmap.recycle()
                    }
                    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                    cacheBitmap = bitmap
                    val blankCanvas = Canvas(bitmap)
                    // On a new, fully transparent bitmap, SRC_OUT draws the source wherever the
                    // destination is empty, so the drawRect below fills everything with
                    // scrimColor.
                    fillPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OUT)
                    fillPaint.color = scrimColor
                    blankCanvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), fillPaint)
                    // With CLEAR, every shape drawn with fillPaint after this point erases its
                    // pixels back to transparent, which makes the holes.
                    fillPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
                    fillPaint.color = Color.TRANSPARENT
                    strokePaint.color = strokeColor
                    strokePaint.style = Paint.Style.STROKE
                    strokePaint.strokeWidth = padding
                    // A null or empty targetViews list falls back to the single targetView, which
                    // may itself be null.
                    targetViews.let { tvs ->
                        if (tvs == null || tvs.isEmpty()) dispatch(45067, targetView, blankCanvas)
                        else tvs.forEach { dispatch(45067, it, blankCanvas) }
                    }
                    dirty = false
                }
                null
            }
            19 -> { // draw view
                // A null view draws nothing.
                val v = args[0] as View? ?: return null
                val visibleFrame = Rect().apply { v.getGlobalVisibleRect(this) }
                // A set anchorPoint overrides the on-screen rect: the frame starts at the point,
                // takes the view's size and is shifted down by the window frame's top. For
                // example, point (100,200), a 50x40 view, padding 8 and offset 24 give
                // RectF(92,216,158,272).
                val anchorFrame = anchorPoint
                    ?.let { point ->
                        val activityOffsetY = dispatch(41315) as Int
                        RectF(point.x - padding, point.y - padding + activityOffsetY, point.x + v.width + padding, point.y + v.height + padding + activityOffsetY)
                    }
                    ?: RectF(
                        visibleFrame.left - padding,
                        visibleFrame.top - padding,
                        visibleFrame.right + padding,
                        visibleFrame.bottom + padding
                    )
                val halfThickness = padding / 2
                // A stroke is centred on its path, so insetting by half its width keeps the
                // outline inside the cleared frame. With padding 8, the inset is 4.
                val stroke = RectF(anchorFrame).also { it.inset(halfThickness, halfThickness) }
                val c = shape
                // The hole geometry depends on the runtime type of shape. DefaultChannel gives
                // ovals, NumberHolder gives circles, TransitionRanges gives rounded rectangles,
                // and any other type throws AppException.
                if (c is DefaultChannel) {
                    args[1].let { canvas ->
                        (canvas as Canvas).drawOval(anchorFrame, fillPaint)
                        canvas.drawOval(stroke, strokePaint)
                    }
                } else if (c is NumberHolder) {
                    // A non-null Float result is used directly as the radius. A non-null Int
                    // result is turned into a Float radius through ResourceUtil. If both are
                    // present, both circles are drawn. The outline radius is reduced by half the
                    // stroke thickness.
                    val yVar = c as NumberHolder
                    (yVar.dispatch(33787) as Float?)?.also {
                        (args[1] as Canvas).also { canvas ->
                            canvas.drawCircle(anchorFrame.centerX(), anchorFrame.centerY(), it, fillPaint)
                            canvas.drawCircle(stroke.centerX(), stroke.centerY(), it - halfThickness, strokePaint)
                        }
                    }
                    (yVar.dispatch(277798) as Int?)?.let { res ->
                        (args[1] as Canvas).also { canvas ->
                            canvas.drawCircle(anchorFrame.centerX(), anchorFrame.centerY(), ResourceUtil.getResourceValue(259028, context, res) as Float, fillPaint)
                            canvas.drawCircle(stroke.centerX(), stroke.centerY(), (ResourceUtil.getResourceValue(259028, context, res) as Float - halfThickness), strokePaint)
                        }
                    }
                } else if (c is TransitionRanges) {
                    // The first and second values of each range are used as the x and y corner
                    // radii. The Int range values are resolved through ResourceUtil, and the
                    // outline radii are reduced by half the stroke thickness.
                    val xVar = c as TransitionRanges
                    (xVar.getFloatRange())?.also {
                        (args[1] as Canvas).also { canvas ->
                            canvas.drawRoundRect(anchorFrame, it.first.toFloat(), it.second.toFloat(), fillPaint)
                            canvas.drawRoundRect(stroke, it.first.toFloat() - halfThickness, it.second.toFloat() - halfThickness, strokePaint)
                        }
                    }
                    (xVar.getIntRange())?.also {
                        (args[1] as Canvas).also { canvas ->
                            canvas.drawRoundRect(anchorFrame, ResourceUtil.getResourceValue(259028, context, it.first.toInt()) as Float, ResourceUtil.getResourceValue(259028, context, it.second.toInt()) as Float, fillPaint)
                            canvas.drawRoundRect(stroke, ResourceUtil.getResourceValue(259028, context, it.first.toInt()) as Float - halfThickness, ResourceUtil.getResourceValue(259028, context, it.second.toInt()) as Float - halfThickness, strokePaint)
                        }
                    }
                } else throw AppException()
                null
            }
            // Returns the top of the window's visible display frame, or 0 when the context is not
            // an Activity.
            21 -> { val bounds = Rect(); (getContext() as? Activity)?.also { it.window.decorView.getWindowVisibleDisplayFrame(bounds) }; bounds.top }
            else -> null
        }
    }

    // .let {} discards the dispatch result so that the override returns Unit.
    override fun dispatchDraw(canvas: Canvas) = dispatch(180214, canvas).let {}

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) = dispatch(300343, changed, left, top, right, bottom).let {}
}
