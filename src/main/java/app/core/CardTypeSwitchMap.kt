/*
 * Maps each CardType ordinal to a switch index: OMC_Plus to 1, CF_Webiew to 2, and every other
 * type to 0, the IntArray default.
 */
package app.core

import jp.co.welnolia.cardapp.model.domain.CardType

object CardTypeSwitchMap {

    @JvmField
    val `$SwitchMap$jp$co$welnolia$cardapp$model$domain$CardType`: IntArray

    init {
        val map = IntArray(CardType.values().size)
        map[CardType.OMC_Plus.ordinal] = 1
        map[CardType.CF_Webiew.ordinal] = 2
        `$SwitchMap$jp$co$welnolia$cardapp$model$domain$CardType` = map
    }
}
