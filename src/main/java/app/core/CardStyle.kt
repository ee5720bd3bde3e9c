package app.core

import android.content.Context
import androidx.core.content.ContextCompat
import jp.co.welnolia.cardapp.model.domain.CardColor
import jp.co.welnolia.cardapp.model.domain.FontSize

/**
 * カード表示に使用するデータクラス
 *
 * @param context コンテキスト
 * @param titleRes 表示文字列リソースID
 * @param title 表示文字列
 * @param color リフォームカラー
 * @param fontSize タイトル文字サイズ
 * @param buttonRes ボタンタイトルリソースID
 */
data class CardStyle(
    val context: Context,
    val titleRes: Int? = null,
    val title: String? = null,
    val color: CardColor = CardColor.defaultColor(),
    val fontSize: FontSize = FontSize.LARGE,
    val buttonRes: Int? = null,
) : CardItem {

    /** タイトルテキスト色*/
    val textColorRes = ContextCompat.getColor(context, color.textColorRes)

    /** カード背景色*/
    val bgColorRes = ContextCompat.getColor(context, color.bgColorRes)

    /** Its fields as CardItemBinding reads them: 7 background colour, 8 button image, 11 text colour, 12 title, 13 its resource. */
    fun dispatch(code: Int, vararg args: Any?): Any? =
        when (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            7 -> bgColorRes
            8 -> buttonRes
            11 -> textColorRes
            12 -> title
            13 -> titleRes
            else -> null
        }

    /** Builds a section header: its title resource (code 11), then the style for a context (code 1). */
    class Builder {
        private var titleRes: Int? = null

        fun dispatch(code: Int, vararg args: Any?): Any? {
            when (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
                1 -> return CardStyle(args[0] as Context, titleRes)
                11 -> titleRes = args[0] as Int
            }
            return null
        }
    }
}
