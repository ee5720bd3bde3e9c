/*
 * Describes one menu entry returned by the API, and every field is nullable, so callers must
 * handle absent values.
 */
package jp.co.welnolia.cardapp.model.api

data class Menu(
    val DISP_MENU_NO: String?,
    val DISP_MENU: String?,
    val URL: String?,
    val PRAM: String?,
    val SESSION_FLG: Int?,
    val ICON_NO: String?,
    val ICON_URL: String?,
)
