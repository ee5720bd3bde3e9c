package app.core

import android.content.Context
import jp.co.welnolia.cardapp.model.domain.CardType

/** The card input screen's password rule: the web-service ID's password, checked by CardPasswordValidator. */
class CardInputLoader(private val context: Context) {

    fun check(password: String): ResultPair<Boolean, String> {
        val result = CardPasswordValidator(context, CardType.CF_Webiew).validatePassword(password)
        return ResultPair(result.first, result.second ?: "")
    }
}
