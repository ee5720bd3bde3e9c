package jp.co.welnolia.cardapp.model.domain

import app.core.LoginSession
import app.core.SeedProvider

/** The two kinds of registered card: a CardSession (OMC_Plus) and a CardData (CF_Webiew). Stored by ordinal (CardRealm). */
enum class CardType(val id: String) {
    OMC_Plus("OMC_Plus"),
    CF_Webiew("CF_Webiew");

    companion object {
        // case 1: the type of a card; case 2: the type with an id
        fun dispatch(code: Int, vararg args: Any?): Any? = when (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            1 -> (args[0] as LoginSession).cardType
            2 -> values().first { it.id == args[0] }
            else -> null
        }
    }
}
