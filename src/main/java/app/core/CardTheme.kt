/*
 * Holds a card's context, mutable date and colour, and resolves the text and background colour
 * ints once at construction from the colour's resource ids. Because the colours are fixed but the
 * date can be reassigned, dateText always reflects the current date while the colours never
 * change; dispatch hands either out by code.
 */
package app.core

import android.content.Context
import androidx.core.content.ContextCompat
import java.util.Locale
import jp.co.welnolia.cardapp.model.domain.CardColor
import org.threeten.bp.format.TextStyle

/**
 * カードの表示テーマを保持するクラスです。
 */
data class CardTheme(
    val context: Context,
    var date: CardDate,
    val cardColor: CardColor = CardColor.defaultColor()
) {
    /** 文字色 */
    val textColor = ContextCompat.getColor(context, cardColor.textColorRes)

    /** 背景色 */
    val backgroundColor = ContextCompat.getColor(context, cardColor.bgColorRes)

    // The theme's text and colours by code, as LabelBinding reads them.
    fun dispatch(code: Int, vararg args: Any?): Any? = when (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
        // Any remainder other than these three yields null.
        4 -> dateText()
        5 -> backgroundColor
        8 -> textColor
        else -> null
    }

    /** 日付文字列 */
    fun dateText(): String {
        // Short weekday name in Japanese, appended last.
        val dayOfWeekText = date.weekday().getDisplayName(TextStyle.SHORT, Locale.JAPANESE)
        // Joins the year, the month as a number and the day, then the obf() suffix and the
        // weekday.
        return date.year().toString() + "" + date.month().value + "" + date.day() + "".obf() + dayOfWeekText + ""
    }
}
