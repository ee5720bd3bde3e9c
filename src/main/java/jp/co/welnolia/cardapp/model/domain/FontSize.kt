package jp.co.welnolia.cardapp.model.domain

import androidx.annotation.StringRes
import jp.co.welnolia.cardapp.R

/** The text sizes the settings offer (the font size choice dialog lists their labels in this order). */
enum class FontSize(@StringRes val labelTextRes: Int) {
    SMALL(R.string.font_size_small),
    MEDIUM(R.string.font_size_medium),
    LARGE(R.string.font_size_large),
}
