/*
 * A text view that keeps an optional DrawableConfig and reapplies it through StyleApplier whenever
 * the config is set or its enabled state changes. During construction it reads nine resource ids
 * from the view's XML attributes. It maps each through ResourceIdHelper and installs the resulting
 * config via setStyle. A view created without attributes starts with no style. The getter, setters
 * and the external dispatch all run through dispatchStyle, where the selector's remainder picks
 * the branch.
 */
package app.core

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class StyledTextView(context: Context, attrs: AttributeSet?) :
    AppCompatTextView(context, attrs),
    Dispatchable8 {
    /**
     * Public and writable; assigning the field directly bypasses dispatchStyle, so StyleApplier is
     * not called the way setStyle calls it.
     */
    @JvmField
    var style: DrawableConfig? = null

    /**
     * Runs after the AppCompatTextView constructor, so the view already exists when the style read
     * from attributes is applied.
     */
    init {
        dispatchStyle(360389, context, attrs)
    }

    fun setStyle(config: DrawableConfig?) {
        dispatchStyle(341617, config)
    }

    fun getStyle(): DrawableConfig? = dispatchStyle(131391) as DrawableConfig?

    fun setStyleEnabled(z: Boolean) {
        // Passes the flag to the stored config and reapplies it; with no config set, nothing
        // happens.
        dispatchStyle(101360, z)
    }

    private fun dispatchStyle(selector: Int, vararg args: Any?): Any? {
        // Only the getter branch assigns result; every other branch returns null.
        var result: DrawableConfig? = null
        when (selector % (0xcf39c92e.toInt() xor Config.intKey())) {
            1 -> result = style

            2 -> {
                val enabled = args[0] as Boolean
                val current = style
                // Without a stored config the flag is dropped. With one, the flag is handed to
                // that same config object before StyleApplier reapplies it.
                if (current != null) {
                    current.dispatch(7534, enabled)
                    StyleApplier.staticDispatch(1, this, current)
                }
            }

            3 -> {
                val config = args[0] as DrawableConfig?
                if (config != null) {
                    StyleApplier.staticDispatch(1, this, config)
                }
                style = config
            }

            5 -> {
                val context = args[0] as Context
                val attrs = args[1] as AttributeSet?
                if (attrs != null) {
                    val array: TypedArray = context.obtainStyledAttributes(
                        attrs,
                        TextAttrIds.styleableAttrs45,
                    )
                    // Each attribute falls back to Int.MIN_VALUE when absent. ResourceIdHelper
                    // turns the raw id into a nullable Int that fills one DrawableConfig slot; the
                    // five remaining slots and the Boolean are fixed values.
                    val text: Int? = ResourceIdHelper.staticDispatch(176439, array.getResourceId(TextAttrIds.indexZero, Int.MIN_VALUE)) as Int?
                    val start: Int? = ResourceIdHelper.staticDispatch(176439, array.getResourceId(TextAttrIds.indexTwo, Int.MIN_VALUE)) as Int?
                    val alignBottom: Int? = ResourceIdHelper.staticDispatch(176439, array.getResourceId(TextAttrIds.indexThree, Int.MIN_VALUE)) as Int?
                    val isStyle: Int? = ResourceIdHelper.staticDispatch(176439, array.getResourceId(TextAttrIds.indexEight, Int.MIN_VALUE)) as Int?
                    val isStyleEnabled: Int? = ResourceIdHelper.staticDispatch(176439, array.getResourceId(TextAttrIds.indexFour, Int.MIN_VALUE)) as Int?
                    val top: Int? = ResourceIdHelper.staticDispatch(176439, array.getResourceId(TextAttrIds.indexSix, Int.MIN_VALUE)) as Int?
                    val end: Int? = ResourceIdHelper.staticDispatch(176439, array.getResourceId(TextAttrIds.indexSeven, Int.MIN_VALUE)) as Int?
                    val bottom: Int? = ResourceIdHelper.staticDispatch(176439, array.getResourceId(TextAttrIds.indexOne, Int.MIN_VALUE)) as Int?
                    val ic_shadow: Int? = ResourceIdHelper.staticDispatch(176439, array.getResourceId(TextAttrIds.indexFive, Int.MIN_VALUE)) as Int?
                    setStyle(
                        DrawableConfig(
                            text,
                            start,
                            alignBottom,
                            isStyle,
                            null,
                            null,
                            null,
                            null,
                            false,
                            null,
                            null,
                            null,
                            isStyleEnabled,
                            top,
                            end,
                            bottom,
                            ic_shadow,
                        ),
                    )
                    // The TypedArray is recycled only after all nine ids are read and the config
                    // is installed; it must not be read after this call.
                    array
                        .recycle()
                }
            }

            else -> return null
        }
        return result
    }

    /**
     * Lets outside callers reach any branch with their own selector, the same way the private
     * callers do.
     */
    override fun dispatch(p0: Int, vararg p1: Any?): Any? = this.dispatchStyle(p0, *p1)
}
