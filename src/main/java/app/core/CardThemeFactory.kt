/*
 * Holds an optional theme and colour and builds a BinaryHeapX for a Context. A field left null
 * falls back at build time to CardDate.dispatchStatic(217785) or CardColor.dispatch(240257).
 * Values set through dispatch codes 4 and 5 therefore take effect only if set before build.
 */
package app.core

import android.content.Context
import jp.co.welnolia.cardapp.model.domain.CardColor

class CardThemeFactory {

    var cardTheme: CardDate? = null

    var cardColor: CardColor? = null

    fun build(context: Context): BinaryHeapX {
        return BinaryHeapX(context, cardTheme ?: CardDate.dispatchStatic(217785) as CardDate, cardColor ?: CardColor.dispatch(240257) as CardColor)
    }

    // Routes an obfuscated member index to the matching member.
    fun dispatch(methodId: Int, vararg args: Any?): Any? {
        return when (methodId % (0xcf39c92e.toInt() xor DispatchSeed.value())) {
            1 -> build(args[0] as Context)
            2 -> cardColor
            3 -> cardTheme
            4 -> {
                cardColor = args[0] as CardColor?
                null
            }
            5 -> {
                cardTheme = args[0] as CardDate?
                null
            }
            else -> null
        }
    }
}
