/*
 * Reads every icon setting from an IconBuilder once, at construction, and serves the stored values
 * back through a numeric selector.
 */
package app.core

import android.graphics.drawable.Drawable
import com.skydoves.balloon.IconGravity

class IconConfig(builder: IconBuilder) {

    /**
     * Nullable settings go through ?.let, so a null from the builder stays null; any other type
     * fails the cast.
     */
    val icon = builder.dispatch(337862)?.let {
        it as Drawable
    }
    /**
     * iconSize is mutable and cast to Int?, so it accepts null, unlike the padding and margins
     * below.
     */
    var iconSize = builder.dispatch(202719).let {
                it as Int?
    }

    val iconGravity = builder.dispatch(274047)?.let {
        it as IconGravity
    }

    /**
     * These casts are to non-null types, so a null from the builder throws while the config is
     * being built.
     */
    val iconPadding = builder.dispatch(172692) as Int

    val iconMarginTop = builder.dispatch(300326) as Int

    val iconMarginEnd = builder.dispatch(296573) as Int

    val iconMarginBottom = builder.dispatch(232752) as Int

    /**
     * The selector is reduced modulo a value derived from SeedProvider.getIntKey(), so which field
     * a code returns depends on that key; unmatched remainders give null.
     */
    fun dispatch(i: Int, vararg args: Any?): Any? = when (i % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
        1 -> icon
        2 -> iconSize
        3 -> iconMarginBottom
        4 -> iconGravity
        5 -> iconMarginTop
        6 -> iconMarginEnd
        7 -> iconPadding
        else -> null
    }
}
