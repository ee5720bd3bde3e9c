package app.core

import android.graphics.drawable.Drawable
import android.widget.TextView

/**
 * Code 1: puts a DrawableConfig on a text view: each side's drawable (given, or from its resource),
 * sized to the width/height or square size resources, tinted with the colour resource, with the
 * padding resource between drawable and text; start and end swap where the config is right to left.
 */
object StyleApplier {
    @JvmStatic
    fun staticDispatch(code: Int, vararg args: Any?): Any? {
        if (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey()) != 1) return null
        val view = args[0] as TextView
        val config = args[1] as DrawableConfig
        val res = view.resources
        val square = config.squareSizeRes?.let { res.getDimensionPixelSize(it) }
        val width = config.widthRes?.let { res.getDimensionPixelSize(it) } ?: square
        val height = config.heightRes?.let { res.getDimensionPixelSize(it) } ?: square
        val tint = config.tintColor?.let { view.context.getColor(it) }
        fun prepare(drawable: Drawable?, resId: Int?): Drawable? {
            val d = (drawable ?: resId?.let { view.context.getDrawable(it) })?.mutate() ?: return null
            d.setBounds(0, 0, width ?: d.intrinsicWidth, height ?: d.intrinsicHeight)
            if (tint != null) d.setTint(tint)
            return d
        }
        val start = prepare(config.drawableStart, config.drawableStartRes)
        val end = prepare(config.drawableEnd, config.drawableEndRes)
        val top = prepare(config.drawableTop, config.drawableTopRes)
        val bottom = prepare(config.drawableBottom, config.drawableBottomRes)
        config.compoundDrawablePaddingRes?.let { view.compoundDrawablePadding = res.getDimensionPixelSize(it) }
        config.compoundDrawablePadding?.let { view.compoundDrawablePadding = it }
        if (config.isRtlLayout) view.setCompoundDrawables(end, top, start, bottom)
        else view.setCompoundDrawables(start, top, end, bottom)
        return null
    }
}
