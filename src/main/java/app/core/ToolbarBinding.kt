package app.core

import android.content.Context
import jp.co.welnolia.cardapp.model.domain.TopPointType

/**
 * The top page's point notice: its point type, message and point text, and whether it leads to an
 * action. DialogStateFactory builds it (companion code 1), the top page's list shows it, and
 * PasscodeFieldsBinding reads it by code (6 action, 7 message, 8 point text).
 */
class ToolbarBinding(
    @JvmField val pointType: TopPointType?,
    @JvmField val message: String,
    @JvmField val type: String,
    @JvmField val isAction: Boolean
) {
    fun dispatch(code: Int, vararg args: Any?): Any? = when (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
        5 -> pointType
        6 -> isAction
        7 -> message
        8 -> type
        else -> null
    }

    companion object {
        fun dispatch(code: Int, vararg args: Any?): Any? = when (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            1 -> DialogStateFactory().createDialogState(args[0] as Context, args[1] as TopPageData?, args[2] as Boolean)
            else -> null
        }
    }
}
