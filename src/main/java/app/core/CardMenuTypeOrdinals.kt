/*
 * Builds a table, once on first access of the object, that maps each CardMenuType ordinal to a
 * case number from 1 to 8, as used by a when over that enum.
 */
package app.core

import jp.co.welnolia.cardapp.model.domain.CardMenuType

/**
 * Switch table that maps each [CardMenuType] ordinal to its case number.
 */
object CardMenuTypeOrdinals {
    @JvmField
    val `$SwitchMap$jp$co$welnolia$cardapp$model$domain$CardMenuType`: IntArray

    init {
        // The table is sized to all enum constants, so any ordinal is a valid index. Constants not
        // listed below keep the value 0.
        val table = IntArray(CardMenuType.values().size)
        table[CardMenuType.TRAVEL_DESK.ordinal] = 1
        table[CardMenuType.CAMPAIGN.ordinal] = 2
        table[CardMenuType.CHANGE_PAYMENT_METHOD.ordinal] = 3
        table[CardMenuType.SUMMARY.ordinal] = 4
        table[CardMenuType.POINT_MALL.ordinal] = 5
        table[CardMenuType.CARD_LOST.ordinal] = 6
        table[CardMenuType.WAKUWAKU_DENKI.ordinal] = 7
        table[CardMenuType.CEDYNAVI.ordinal] = 8
        `$SwitchMap$jp$co$welnolia$cardapp$model$domain$CardMenuType` = table
    }
}
