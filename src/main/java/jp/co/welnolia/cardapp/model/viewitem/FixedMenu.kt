package jp.co.welnolia.cardapp.model.viewitem

import jp.co.welnolia.cardapp.R

/** An entry of the MENU tab's fixed menus (MenuViewModel), shown with its text [textRes] (FixedMenuAction). */
enum class FixedMenu(val textRes: Int) {
    ABOUT_APP(R.string.fixed_menu_about_app),
    TERM(R.string.fixed_menu_term),
    PRIVACY(R.string.fixed_menu_privacy),
    HOME_PAGE(R.string.fixed_menu_home_page),
    INQUIRY(R.string.fixed_menu_inquiry),
    MAINTENANCE(R.string.fixed_menu_maintenance),
    CANCELLATION_OMC(R.string.fixed_menu_cancellation),
    CANCELLATION_CF(R.string.fixed_menu_cancellation)
}
