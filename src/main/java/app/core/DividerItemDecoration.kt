/*
 * Puts a horizontal divider, taken from the theme's listDivider drawable, under RecyclerView items
 * and reserves space for it below each one. The offset pass and the draw pass both ask the
 * adapter, when it is a DividerAwareAdapter, whether an adapter position gets a divider. Any other
 * adapter gets a divider under every item. The bounds rectangle is reused for every child instead
 * of being allocated per draw.
 */
package app.core

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

class DividerItemDecoration(context: Context) : RecyclerView.ItemDecoration() {
    val bounds = Rect()
    val divider: Drawable?

    init {
        // The theme attribute is read once, at construction. The drawable is null if the theme
        // sets none, and every later use allows for that.
        val array = context.obtainStyledAttributes(intArrayOf(android.R.attr.listDivider))
        divider = array.getDrawable(0)
        array.recycle()
    }

    override fun getItemOffsets(rect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        MTC(18780, rect, view, parent, state)
    }

    @SuppressLint("NewApi")
    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        MTC(349134, canvas, parent, state)
    }

    // Selects the operation by its code.
    override fun MTC(i: Int, vararg os: Any?): Any? {
        // The operation is chosen by the remainder of the code divided by a key-derived value.
        // Remainders with no case go to the superclass as the reduced value.
        val key = i % (SeedProvider.getIntKey() xor 0xcf39c92e.toInt())
        when (key) {
            10 -> {
                val rect = os[0] as Rect
                val view = os[1] as View
                val parent = os[2] as RecyclerView
                val position = parent.getChildAdapterPosition(view)
                val adapter = parent.adapter
                val dividerAdapter = if (adapter is DividerAwareAdapter) adapter else null
                // Without a divider-aware adapter, every item gets the offset. A null divider
                // gives a zero offset.
                if (if (dividerAdapter != null) dividerAdapter.MTC(322856, position) as Boolean else true) {
                    // Only the bottom inset is set, to the divider's intrinsic height. For
                    // example, a 2 px divider moves the next item down by 2 px.
                    rect.set(0, 0, 0, divider?.intrinsicHeight ?: 0)
                }
            }
            12 -> {
                val canvas = os[0] as Canvas
                val parent = os[1] as RecyclerView
                // The save is paired with the restore at the end, which undoes the padding clip.
                canvas.save()
                val clipToPadding = parent.clipToPadding
                var index = 0
                val left: Int
                val right: Int
                // With clipToPadding set, the divider spans only the padded width and is clipped
                // to the padded area. Otherwise it spans the full width.
                if (clipToPadding) {
                    left = parent.paddingLeft
                    right = parent.width - parent.paddingRight
                    canvas.clipRect(left, parent.paddingTop, right, parent.height - parent.paddingBottom)
                } else {
                    right = parent.width
                    left = 0
                }
                val adapter = parent.adapter
                val dividerAdapter = if (adapter is DividerAwareAdapter) adapter else null
                // An empty parent gives last = -1, so the loop is skipped and only the save and
                // restore run.
                val last = parent.childCount - 1
                if (last >= 0) {
                    while (true) {
                        val child = parent.getChildAt(index)
                        val position = parent.getChildAdapterPosition(child)
                        if (dividerAdapter == null || dividerAdapter.MTC(116386, position) as Boolean) {
                            // Draw the divider along the bottom edge of the child
                            parent.getDecoratedBoundsWithMargins(child, bounds)
                            // Adding the child's vertical translation keeps the divider under a
                            // child that has been shifted up or down.
                            val bottom = bounds.bottom + Math.round(ViewCompat.getTranslationY(child))
                            // The divider fills the last intrinsicHeight pixels of the decorated
                            // bounds, which is the space reserved in getItemOffsets. For example,
                            // bottom 300 and height 2 give top 298.
                            val top = if (divider != null) bottom - divider.intrinsicHeight else bottom
                            divider?.setBounds(left, top, right, bottom)
                            divider?.draw(canvas)
                        }
                        if (index == last) {
                            break
                        }
                        index++
                    }
                }
                canvas.restore()
            }
            else -> return super.MTC(key, *os)
        }
        return null
    }
}
