/*
 * Builds two lookup arrays, indexed by enum ordinal, that turn CardMenuType and UrlType constants
 * into small consecutive case numbers for a switch. Each array is sized to its enum's constant
 * count, so every ordinal is a valid index. Constants not assigned here keep 0, which matches no
 * listed case. Both arrays are filled once, in init.
 */
package app.core

import jp.co.welnolia.cardapp.model.domain.CardMenuType
import jp.co.welnolia.cardapp.model.web.UrlType

object CardMenuSwitchMap {
    @JvmField
    val `$SwitchMap$jp$co$welnolia$cardapp$model$domain$CardMenuType`: IntArray

    @JvmField
    val `$SwitchMap$jp$co$welnolia$cardapp$model$web$UrlType`: IntArray

    init {
        // Numbers run from 1 to 17 in the listed order. They are case labels, not ordinals, so
        // reordering CardMenuType leaves each constant's label unchanged.
        val menuTypes = IntArray(CardMenuType.values().size)
        menuTypes[CardMenuType.COUPON.ordinal] = 1
        menuTypes[CardMenuType.CARD_FEATURE.ordinal] = 2
        menuTypes[CardMenuType.ANNUAL_CERT.ordinal] = 3
        menuTypes[CardMenuType.CEDYNAVI.ordinal] = 4
        menuTypes[CardMenuType.POINT_MALL.ordinal] = 5
        menuTypes[CardMenuType.SUMMARY.ordinal] = 6
        menuTypes[CardMenuType.OTHER1.ordinal] = 7
        menuTypes[CardMenuType.OTHER2.ordinal] = 8
        menuTypes[CardMenuType.OTHER3.ordinal] = 9
        menuTypes[CardMenuType.OTHER5.ordinal] = 10
        menuTypes[CardMenuType.WAKUWAKU_DENKI.ordinal] = 11
        menuTypes[CardMenuType.CORD_ICON.ordinal] = 12
        menuTypes[CardMenuType.TRAVEL_DESK.ordinal] = 13
        menuTypes[CardMenuType.CARD_LOST.ordinal] = 14
        menuTypes[CardMenuType.OTHER_ICON.ordinal] = 15
        menuTypes[CardMenuType.CAMPAIGN.ordinal] = 16
        menuTypes[CardMenuType.CHANGE_PAYMENT_METHOD.ordinal] = 17
        `$SwitchMap$jp$co$welnolia$cardapp$model$domain$CardMenuType` = menuTypes
        // Same scheme for UrlType with labels 1 to 5; WEB_VIEW maps to 1 whatever its ordinal.
        val urlTypes = IntArray(UrlType.values().size)
        urlTypes[UrlType.WEB_VIEW.ordinal] = 1
        urlTypes[UrlType.BROWSER.ordinal] = 2
        urlTypes[UrlType.REDIRECT.ordinal] = 3
        urlTypes[UrlType.OMC_TOP.ordinal] = 4
        urlTypes[UrlType.LOGOUT.ordinal] = 5
        `$SwitchMap$jp$co$welnolia$cardapp$model$web$UrlType` = urlTypes
    }
}
