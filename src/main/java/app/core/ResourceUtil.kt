/*
 * Thin wrappers that read dimensions and colors from a context's resources, plus an integer
 * accessor that delegates to SeedProvider.
 */
package app.core

import android.content.Context
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

object ResourceUtil {
    fun getDimen(
        context: Context,
        resourceId: Int,
    ): Float = context.resources.getDimension(resourceId)

    @ColorInt
    fun getColor(
        context: Context,
        @ColorRes resourceId: Int,
    ): Int = ContextCompat.getColor(context, resourceId)

    @JvmStatic
    fun fromColor(): Int = SeedProvider.getIntKey()
}
