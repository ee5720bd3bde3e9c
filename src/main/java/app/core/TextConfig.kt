/*
 * Reads every text style setting from a TextConfig2 builder once, at construction, and serves the
 * stored values back through a numeric selector.
 */
package app.core

import android.graphics.Typeface
import android.text.method.MovementMethod

class TextConfig(builder: TextConfig2) {

    /**
     * Text, movement method and typeface go through ?.let and stay null when the builder gives
     * null.
     */
    val text = builder.dispatch(277799)?.let {
        it as CharSequence
    }

    /**
     * Size, color, the movement flag, alignment and style use non-null casts, so a null or
     * mistyped builder value throws while the config is being built.
     */
    val textSize = builder.dispatch(322851) as Float

    val textColor = builder.dispatch(37544) as Int

    val isMovementEnabled = builder.dispatch(371652) as Boolean

    val movementMethod = builder.dispatch(138900)?.let {
        it as MovementMethod
    }

    val textAlignment = builder.dispatch(195216) as Int

    val typeface = builder.dispatch(341623)?.let {
        it as Typeface
    }

    val textStyle = builder.dispatch(206475) as Int

    /**
     * The code is reduced modulo a value derived from SeedProvider.getIntKey(), so the field
     * returned depends on that key; unmatched remainders give null.
     */
    fun dispatch(i: Int, vararg args: Any?): Any? = when (i % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
        1 -> movementMethod
        2 -> text
        3 -> textColor
        4 -> textStyle
        5 -> isMovementEnabled
        6 -> textSize
        7 -> textAlignment
        8 -> typeface
        else -> null
    }
}
