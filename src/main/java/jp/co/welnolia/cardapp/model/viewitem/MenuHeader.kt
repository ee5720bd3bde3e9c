package jp.co.welnolia.cardapp.model.viewitem

import jp.co.welnolia.cardapp.R

/** The header of a section of the MENU tab (MenuHeaderBinding shows [titleRes]). */
enum class MenuHeader(val titleRes: Int) {
    MENU(R.string.menu_header_menu)
}
