/*
 * Returns CardColor.DEFAULT from dispatch when the mode's remainder is 1, and null for every other
 * mode.
 */
package app.core

import jp.co.welnolia.cardapp.model.domain.CardColor

class CardColors {

    fun dispatch(mode: Int, vararg args: Any?): Any? =
        when (mode % (0xcf39c92e.toInt() xor DispatchSeed.value())) {

            1 -> CardColor.DEFAULT


            else -> null
        }

}
