/*
 * Builds the ToolbarBinding for the top-page point dialog from TopPageData, choosing its text by
 * point type. It returns null when that text equals a restored comparison string and
 * isFixedConstants is set.
 */
package app.core

import android.content.Context
import jp.co.welnolia.cardapp.R
import jp.co.welnolia.cardapp.model.domain.TopPointType

class DialogStateFactory {

    fun createDialogState(
        context: Context,
        topPageData: TopPageData?,
        isFixedConstants: Boolean
    ): ToolbarBinding? {
        // POINT formats the decoded pattern with the point value and REDUCE uses its own resource.
        // A null topPageData, or any other type, gets the system error text.
        val type = when(topPageData?.pointType) {
            TopPointType.POINT -> String.format(
                SingleKeyDecoder.decode("", (SecureRandomSource.nextInt2() xor 0x5BE4).toShort()),
                topPageData.point
            )
            TopPointType.REDUCE -> context.getString(R.string.dialog_message_point_reduction_available)
            else -> context.getString(R.string.dialog_message_api_system_error)
        }

        // 比較用の文字列を復元する
        val base = (SecureRandomSource.nextInt2() xor 0x565F).toShort().toInt()
        val step = (SecureRandomSource.nextInt2() xor 0x2D8B).toShort().toInt()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var count = 0
        while (reader.hasNext()) {
            val code = reader.next()
            val codec = CharCodec.forChar(code)
            val table = ShortTable.values
            // Infix xor binds more loosely than arithmetic, so this subtracts table[i % size] xor
            // (i*step + base), and the table index wraps around.
            codes[count] = codec.fromValue(codec.toValue(code) - (table[count % table.size].toInt() xor count * step + base))
            count++
        }
        if (type == String(codes, 0, count) && isFixedConstants) {
            return null
        }

        val message = topPageData?.message ?: context.getString(R.string.dialog_message_api_system_error)
        // let also runs on a null pointType, so isAction is false for null and BLANK and true for
        // every other type.
        val isAction = topPageData?.pointType.let { it != null && it != TopPointType.BLANK }
        return ToolbarBinding(topPageData?.pointType, message, type, isAction)
    }

}
