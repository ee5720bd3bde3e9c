package jp.co.welnolia.cardapp.model.domain

import app.core.CardColors
import jp.co.welnolia.cardapp.R

/** A card's colour on the carousel and its details: background and text colour resources. Stored by ordinal (CardRealm). */
enum class CardColor(val bgColorRes: Int, val textColorRes: Int) {
    DEFAULT(R.color.hint_color, R.color.font_black);

    companion object {
        private val colors = CardColors()

        fun dispatch(code: Int, vararg args: Any?): Any? = colors.dispatch(code, *args)

        fun call(code: Int, vararg args: Any?): Any? = colors.dispatch(code, *args)

        fun defaultColor(): CardColor = DEFAULT
    }
}
