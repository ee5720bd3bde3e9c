/*
 * Applies styling, sizing, visibility and text changes to Android views through a single opcode
 * dispatcher. Callers pass an opcode and positional arguments whose types depend on the handler
 * the reduced opcode selects, and each handler casts them directly, so a wrong type or count
 * throws. Some handlers re-enter the dispatcher through a local helper to reuse other handlers.
 * The dispatcher holds no state of its own; it only mutates the views it receives. Only the margin
 * lookup produces a value, and every other path returns null.
 */
package app.core

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.text.InputType
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.OneShotPreDrawListener

import jp.co.welnolia.cardapp.R

object ViewStyler {
    @JvmStatic
    fun applyViewStyle(opcode: Int, vararg args: Any?): Any? {
        // Re-enters the dispatcher with another opcode
        fun localCall(op: Int, vararg a: Any?): Any? {
            // The nested call goes through the same key reduction, so the opcode it passes is
            // reduced again before a handler is chosen.
            return applyViewStyle(op, *a)
        }

        // The handler is chosen by the opcode reduced by a runtime key
        when (opcode % (-0x30C636D2 xor SeedProvider.getIntKey())) {
            1 -> {
                val context = args[0] as Context
                val marginResId = args[1] as Int?
                return if (marginResId != null && marginResId != 0) {
                    // A null or zero resource id yields null rather than throwing, which lets
                    // margin callers fall back to an existing value.
                    context.resources.getDimensionPixelSize(marginResId)
                } else {
                    null
                }
            }

            2 -> {
                val targetView = args[0] as View
                val drawableResId = args[1] as Int
                targetView.setBackgroundResource(drawableResId)
            }

            3 -> {
                val imageView = args[0] as ImageView
                val iconActive = args[1] as Drawable
                val iconInactive = args[2] as Drawable
                val isActive = args[3] as Boolean
                if (!isActive) {
                    // Both branches forward the view and one of the two drawables, so this handler
                    // only chooses which drawable to pass on.
                    localCall(262793, imageView, iconInactive)
                } else if (isActive) {
                    localCall(262793, imageView, iconActive)
                }
            }

            4 -> {
                val textView = args[0] as TextView
                val colorActive = args[1] as Int
                val colorInactive = args[2] as Int
                val isActive = args[3] as Boolean
                if (!isActive) {
                    textView.setTextColor(colorInactive)
                } else if (isActive) {
                    textView.setTextColor(colorActive)
                }
            }

            5 -> {
                val viewHeight = args[0] as View
                val heightResId = args[1] as Int
                // getDimension returns pixels as a float, and the value is truncated toward zero
                // by toInt.
                val dimension = viewHeight.resources.getDimension(heightResId)
                val height = viewHeight.layoutParams
                viewHeight.layoutParams.height = dimension.toInt()
                // Assigning the layout params back to the view makes it request a new layout;
                // changing the height field alone would not. The view must already have layout
                // params, or the read above throws.
                viewHeight.layoutParams = height
            }

            6 -> {
                val viewWidth = args[0] as View
                val widthResId = args[1] as Int
                val dimension = viewWidth.resources.getDimension(widthResId)
                val width = viewWidth.layoutParams
                viewWidth.layoutParams.width = dimension.toInt()
                // As with height, the reassignment makes the new width take effect on the next
                // layout pass.
                viewWidth.layoutParams = width
            }

            7 -> {
                val view = args[0] as View
                val leftResId = args[1] as Int?
                val topResId = args[2] as Int?
                val rightResId = args[3] as Int?
                val bottomResId = args[4] as Int?
                val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
                // Each side whose resource id is null or zero gets a null lookup, so it keeps its
                // current margin; for example, only a top id changes only the top margin.
                val leftMargin = localCall(78835, view.context, leftResId) as Int?
                    ?: layoutParams.leftMargin
                val topMargin = localCall(78835, view.context, topResId) as Int?
                    ?: layoutParams.topMargin
                val rightMargin = localCall(78835, view.context, rightResId) as Int?
                    ?: layoutParams.rightMargin
                val bottomMargin = localCall(78835, view.context, bottomResId) as Int?
                    ?: layoutParams.bottomMargin
                layoutParams.setMargins(leftMargin, topMargin, rightMargin, bottomMargin)
                // Reassigning the params makes the view request a layout so that the new margins
                // apply.
                view.layoutParams = layoutParams
            }

            8 -> {
                val textView = args[0] as TextView
                val isActive = args[1] as Boolean
                if (isActive) {
                    // The nested call receives a color resource id, not a resolved color, together
                    // with the text view.
                    localCall(3768, textView, R.color.tab_text)
                    textView.setTypeface(textView.typeface, Typeface.NORMAL)
                } else {
                    localCall(3768, textView, R.color.font_black)
                    textView.setTypeface(textView.typeface, Typeface.BOLD)
                }
            }

            9 -> {
                val editText = args[0] as EditText
                val isActive = args[1] as Boolean
                if (isActive) {
                    // The visible-password variation shows the characters, and the plain password
                    // variation masks them.
                    editText.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)
                } else {
                    editText.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
                }
                // Resetting to the default typeface keeps the font the same after the input type
                // changes.
                editText.setTypeface(Typeface.DEFAULT)
                // Moves the cursor to the end of the current text after the input type has
                // changed.
                editText.setSelection(editText.getText().length)
            }

            10 -> {
                val targetView = args[0] as EditText
                val final = args[1] as Boolean
                if (final) {
                    // A null callback restores the view's default text selection action mode.
                    targetView.setCustomSelectionActionModeCallback(null)
                } else {
                    targetView.setCustomSelectionActionModeCallback(ActionModeCallback2())
                }
            }

            11 -> {
                val targetView = args[0] as View
                val colorResId = args[1] as Int
                val color = ContextCompat.getColor(targetView.context, colorResId)
                // Only shape, gradient and color drawables are recolored, and any other background
                // is left unchanged. The drawable is modified in place rather than being replaced.
                if (targetView.background is ShapeDrawable) {
                    val drawable = targetView.background as ShapeDrawable
                    drawable.paint.color = color
                } else if (targetView.background is GradientDrawable) {
                    val drawable = targetView.background as GradientDrawable
                    drawable.setColor(color)
                } else if (targetView.background is ColorDrawable) {
                    val colorDrawable = targetView.background as ColorDrawable
                    colorDrawable.setColor(color)
                }
            }

            12 -> {
                val imageView = args[0] as ImageView
                val drawableResId = args[1] as Int
                imageView.setImageResource(drawableResId)
            }

            13 -> {
                val imageView = args[0] as ImageView
                val drawable = args[1] as Drawable
                imageView.setImageDrawable(drawable)
            }

            14 -> {
                val labelTextView = args[0] as TextView
                val colorResId = args[1] as Int
                // The resource id is resolved to a color through the view's context before it is
                // applied.
                val color = ContextCompat.getColor(labelTextView.context, colorResId)
                labelTextView.setTextColor(color)
            }

            15 -> {
                val textView = args[0] as TextView
                val text = args[1] as String?
                val resId = args[2] as Int
                // The resource id is used only when no string is given; a null string with a zero
                // id falls through and passes null, which leaves the view with empty text.
                if (text == null && resId != 0) {
                    textView.setText(resId)
                } else {
                    textView.setText(text)
                }
            }

            16 -> {
                val textView = args[0] as TextView
                val textSizeResId = args[1] as Int
                val textSizePx = textView.resources.getDimension(textSizeResId)
                // The size is already in pixels, so the pixel unit stops the view from scaling it
                // a second time.
                textView.setTextSize(
                    android.util.TypedValue.COMPLEX_UNIT_PX,
                    textSizePx
                )
            }

            17 -> {
                val upSelector = args[0] as View
                val isActive = args[1] as Boolean
                if (isActive) {
                    // INVISIBLE hides the view but keeps its space in the layout.
                    upSelector.setVisibility(View.INVISIBLE)
                } else {
                    upSelector.setVisibility(View.VISIBLE)
                }
            }

            18 -> {
                val titleBackground = args[0] as View
                val isMcaTab = args[1] as Boolean
                val isValidCard = args[2] as Boolean
                // GONE takes precedence: a view that is not on the MCA tab is removed from layout
                // whatever the card state. On that tab it is kept but hidden for an invalid card
                // and shown for a valid one.
                if (!isMcaTab) {
                    titleBackground.setVisibility(View.GONE)
                } else if (!isValidCard) {
                    titleBackground.setVisibility(View.INVISIBLE)
                } else {
                    titleBackground.setVisibility(View.VISIBLE)
                }
            }

            19 -> {
                val view = args[0] as View
                val isFenshoShow = args[1] as Boolean
                if (isFenshoShow) {
                    view.setVisibility(View.VISIBLE)
                } else {
                    // GONE removes the view from layout, unlike the INVISIBLE used by other
                    // handlers.
                    view.setVisibility(View.GONE)
                }
            }

            20 -> {
                val titleBackground = args[0] as View
                val isHideViewTabAsSubTab = args[1] as Boolean
                if (isHideViewTabAsSubTab) {
                    titleBackground.setVisibility(View.VISIBLE)
                } else {
                    titleBackground.setVisibility(View.INVISIBLE)
                }
            }

            21 -> {
                val statusBar = args[0] as ViewGroup
                val textByBrandId = args[1] as Int
                // The callback is registered to run once, just before the status bar's next draw,
                // after which the listener removes itself.
                OneShotPreDrawListener.add(
                    statusBar,
                    WindowInsetsCallback(statusBar, statusBar, textByBrandId)
                )
            }

            else -> return null
        }
        // Every handler except the margin lookup falls through to here.
        return null
    }
}
