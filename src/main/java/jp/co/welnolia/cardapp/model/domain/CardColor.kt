package jp.co.welnolia.cardapp.model.domain

import app.core.CardColors

/**
 * A card's colour on screen: background and text colour resources. CardRealm stores it by
 * ordinal, so the order stays fixed. The code names one colour, the default.
 */
enum class CardColor(val bgColorRes: Int, val textColorRes: Int) {
    DEFAULT(android.R.color.holo_blue_dark, android.R.color.white);

    /** The companion's work is done by CardColors: 1 the default colour. */
    companion object {
        @JvmStatic
        fun defaultColor(): CardColor = DEFAULT

        fun dispatch(code: Int, vararg args: Any?): Any? = CardColors().dispatch(code, *args)

        fun call(code: Int, vararg args: Any?): Any? = dispatch(code, *args)
    }
}
