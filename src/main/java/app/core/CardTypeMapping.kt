/*
 * Lookup table indexed by CardType ordinal: OMC_Plus maps to 1, CF_Webiew maps to 2, and every
 * other constant stays 0.
 */
package app.core

import jp.co.welnolia.cardapp.model.domain.CardType

object CardTypeMapping {
    @JvmField
    val `$SwitchMap$jp$co$welnolia$cardapp$model$domain$CardType`: IntArray

    init {
        val ordinals = IntArray(CardType.values().size)
        ordinals[CardType.OMC_Plus.ordinal] = 1
        ordinals[CardType.CF_Webiew.ordinal] = 2
        `$SwitchMap$jp$co$welnolia$cardapp$model$domain$CardType` = ordinals
    }
}
