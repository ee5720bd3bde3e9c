/*
 * Sizes, measures and tints drawables. The array helpers read only indices 0 and 2, so arrays need
 * at least three slots. A null drawable counts as zero size.
 */
package app.core

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

object DrawableUtils {

    /**
     * For example, widths 24 and 16 give 40, and 24 with null gives 24.
     */
    fun totalWidth(drawablesArray: Array<Drawable?>): Int {
        return intrinsicWidth(drawablesArray[0]) + intrinsicWidth(
            drawablesArray[2]
        )
    }

    fun intrinsicWidth(drawable: Drawable?): Int {
        return drawable?.intrinsicWidth ?: 0
    }

    fun intrinsicHeight(height: Drawable?): Int {
        return height?.intrinsicHeight ?: 0
    }

    /**
     * The two heights are handed to NumberDispatch.randomInt, and the nullable result is returned
     * unchanged.
     */
    fun randomHeight(drawablesArray: Array<Drawable?>): Int? {
        return NumberDispatch.randomInt(
            intrinsicHeight(drawablesArray[0]),
            intrinsicHeight(drawablesArray[2])
        )
    }

    fun hasAnyDrawable(drawables: Array<Drawable?>): Boolean {
        return drawables[0] != null || drawables[2] != null
    }

    fun createDrawable(
        drawable: Drawable,
        drawableContext: Context,
        iconWidth: Int?,
        iconHeight: Int?
    ): Drawable {
        var iconDrawable = drawable
        // If either size is null, the original drawable is returned as is.
        if (iconWidth != null && iconHeight != null) {
            val bitmap = Bitmap.createBitmap(
                iconWidth,
                iconHeight,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            // This changes the bounds of the caller's drawable as a side effect.
            drawable.setBounds(0, 0, iconWidth, iconHeight)
            drawable.draw(canvas)
            // The result is a bitmap of exactly iconWidth by iconHeight pixels; for example, 48
            // and 32 give a 48×32 image.
            iconDrawable = BitmapDrawable(drawableContext.resources, bitmap)
        }
        return iconDrawable
    }

    fun tint(
        drawable: Drawable,
        iconTintStateList: Int?
    ): Drawable {
        val iconDrawable = drawable
        // A null color skips tinting. The int is wrapped as a single-color ColorStateList for
        // every state.
        iconTintStateList?.let {
            ListStateMap.dispatch(
                206485,
                ListStateMap.dispatch(
                    52574,
                    iconDrawable
                ) as Drawable,
                ColorStateList.valueOf(it)
            )
        }
        return iconDrawable
    }
}
