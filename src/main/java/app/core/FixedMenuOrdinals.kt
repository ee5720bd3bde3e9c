/*
 * Builds a lookup from FixedMenu ordinals to branch numbers 1 to 4, for integer switching over the
 * four listed menu entries.
 */
package app.core

import jp.co.welnolia.cardapp.model.viewitem.FixedMenu

class FixedMenuOrdinals {
    companion object {
        // Branch number of each FixedMenu entry, indexed by ordinal
        @JvmField
        val `$SwitchMap$jp$co$welnolia$cardapp$model$viewitem$FixedMenu`: IntArray

        init {
            // Sized by values() so any ordinal indexes it; constants not assigned below stay 0.
            val mapping = IntArray(FixedMenu.values().size)
            mapping[FixedMenu.ABOUT_APP.ordinal] = 1
            mapping[FixedMenu.HOME_PAGE.ordinal] = 2
            mapping[FixedMenu.INQUIRY.ordinal] = 3
            mapping[FixedMenu.CANCELLATION_OMC.ordinal] = 4
            `$SwitchMap$jp$co$welnolia$cardapp$model$viewitem$FixedMenu` = mapping
        }
    }
}
