package jp.co.welnolia.cardapp.model.domain

import jp.co.welnolia.cardapp.R

/**
 * A menu of the top page: the top-info API's MENUS entries (CardMenuLookup finds one by its DISP_MENU_NO [number] and
 * the card's type) and the app's own entries (CardMenuFactory). The API's menu numbers are in no file, so a type is
 * matched by its name; every type is offered to both card types (CardMenuController filters them per card).
 */
enum class CardMenuType(val iconRes: Int = R.drawable.ic_support_menu_link) {
    COUPON,
    CARD_FEATURE,
    ANNUAL_CERT,
    CEDYNAVI,
    POINT_MALL,
    SUMMARY,
    OTHER1,
    OTHER2,
    OTHER3,
    OTHER5,
    WAKUWAKU_DENKI,
    CORD_ICON,
    TRAVEL_DESK,
    CARD_LOST,
    OTHER_ICON,
    CAMPAIGN,
    CHANGE_PAYMENT_METHOD,
    REVORAKU,
    CARD_NEWS;

    val number: String get() = name

    fun cardTypes(): List<CardType> = CardType.values().toList()
}
