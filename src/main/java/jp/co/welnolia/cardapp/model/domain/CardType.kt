package jp.co.welnolia.cardapp.model.domain

import app.core.CardTypeResolver

/**
 * The kind of a registered card: OMC_Plus cards log in through the API (CardSession), CF_Webiew
 * cards through the web view (CardData). CardRealm stores it by ordinal.
 *
 * @param id the type's code as the API's line division (LINE_KBN) gives it
 */
enum class CardType(val id: String) {
    OMC_Plus("1"),
    CF_Webiew("2");

    /** The companion's work is done by CardTypeResolver: 1 a session's type, 2 the type of a code. */
    companion object {
        fun dispatch(code: Int, vararg args: Any?): Any? = CardTypeResolver().dispatch(code, *args)
    }
}
