/*
 * Maps a numeric selector, reduced modulo a divisor derived from DispatchKey.key(), to a color
 * lookup or to a density scaling of a Float or Int, taken either from a Context or from a View's
 * context.
 */
package app.core

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat

object DimensionConverter {
    @JvmStatic fun convertDimension(cipherId: Int, vararg args: Any?): Any? {
        return when (cipherId % (0xcf39c92e.toInt() xor DispatchKey.key())) {
        1 -> ContextCompat.getColor(args[0] as Context, args[1] as Int)
        // toInt truncates toward zero, so 1.3f at density 2.0 gives 2.
        2 -> ((args[1] as Float) * (args[0] as Context).resources.displayMetrics.density).toInt()
        3 -> ((args[1] as Int) * (args[0] as Context).resources.displayMetrics.density).toInt()
        4 -> convertDimension(221488, (args[0] as View).context, args[1] as Float) as Int
        5 -> convertDimension(150163, (args[0] as View).context, args[1] as Int) as Int
        else -> null
        }
    }
}
