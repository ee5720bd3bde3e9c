/*
 * Persists a login card as a realm record and converts it to and from the LoginSession types.
 * importCard copies a session's fields in, storing card type and color as enum ordinals. toCard
 * reads the stored type to pick a builder, LoginForm for OMC_Plus or LoginDraft for CF_Webiew, and
 * rebuilds a CardSession or CardData. The two session types place partnerCode and identifierCode
 * differently, so a round trip depends on cardType matching how those fields were filled.
 */
package jp.co.welnolia.cardapp.model.realm

import app.core.AppException
import app.core.CardData
import app.core.CardSession
import app.core.LoginDraft
import app.core.LoginForm
import app.core.LoginSession
import core.RealmBase
import jp.co.welnolia.cardapp.model.domain.CardColor
import jp.co.welnolia.cardapp.model.domain.CardType

/** Card information wrap class for realm.  */
open class CardRealm(
    var sid: String? = "",
    var cardName: String? = "",
    var cardNo: String? = "",
    var imageUrl: String? = null,
    var autoLoginFlag: Boolean = false,
    var autoLoginKey: String? = null,
    var isInitialLoggedIn: Boolean = false,
    var isMainCard: Boolean = false,
    var partnerCode: String? = null,
    var identifierCode: String? = null,
    var cardTypeValue: Int = CardType.OMC_Plus.ordinal,
    var colorValue: Int = (CardColor.dispatch(202717) as CardColor).ordinal
) : RealmBase() {

    /**
     * Backed by the stored ordinal, so reordering CardType entries changes what existing records
     * decode to, and an out-of-range ordinal throws on read.
     */
    var cardType: CardType
        get() = CardType.values()[cardTypeValue]
        set(value) {
            this.cardTypeValue = value.ordinal
        }

    /**
     * Uses the same ordinal scheme as cardType, so CardColor's entry order is part of the stored
     * format.
     */
    var color: CardColor
        get() = CardColor.values()[colorValue]
        set(value) {
            this.colorValue = value.ordinal
        }

    fun importCard(card: LoginSession) {
        this.sid = card.status
        this.cardName = card.cardName
        this.cardNo = card.cardNumber
        this.imageUrl = card.cardImageUrl
        this.autoLoginFlag = card.autoLoginFlag
        this.autoLoginKey = card.autoLoginKey
        this.isInitialLoggedIn = card.isLoggedIn
        this.isMainCard = card.isMainCard
        this.color = card.cardColor
        // The type comes from a dispatch call on the session, not from a plain field copy.
        this.cardType = CardType.dispatch(86343, card) as CardType
        when (card) {
            is CardSession -> {
                // A CardSession's identifierCode is stored in partnerCode and its omcSessionId in
                // identifierCode, and toCard hands them back in that placement.
                this.partnerCode = card.identifierCode
                this.identifierCode = card.omcSessionId
            }
            is CardData -> {
                this.partnerCode = card.getPartnerCode()
                // Other LoginSession types match neither branch and leave both codes as they were.
                this.identifierCode = null
            }
        }
    }

    fun toCard(): LoginSession {
        // The builders take each value under an operation code and build on a final call.
        return when (cardType) {

            CardType.OMC_Plus -> {
                val form = LoginForm()
                form.dispatch(52591, sid)
                form.dispatch(22546, cardName)
                form.dispatch(214001, cardNo)
                form.dispatch(214004, imageUrl)
                form.dispatch(210244, autoLoginFlag)
                form.dispatch(86363, autoLoginKey)
                form.dispatch(71353, isInitialLoggedIn)
                form.dispatch(330382, isMainCard)
                form.dispatch(289082, color)
                form.dispatch(356663, partnerCode)
                form.dispatch(251543, identifierCode)
                // identifierCode is passed only on this path, matching what importCard stores for
                // a CardSession.
                form.dispatch(1) as CardSession
            }

            CardType.CF_Webiew -> {
                val draft = LoginDraft()
                draft.dispatch(285334, sid)
                draft.dispatch(281569, cardName)
                draft.dispatch(127656, cardNo)
                draft.dispatch(120151, imageUrl)
                draft.dispatch(232765, autoLoginFlag)
                draft.dispatch(56328, autoLoginKey)
                draft.dispatch(322868, isInitialLoggedIn)
                draft.dispatch(326625, isMainCard)
                draft.dispatch(277818, color)
                draft.dispatch(90124, partnerCode)
                draft.dispatch(352877) as CardData
            }

            else -> throw AppException()
        }
    }
}
