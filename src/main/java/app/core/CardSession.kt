package app.core

import jp.co.welnolia.cardapp.model.domain.CardColor
import jp.co.welnolia.cardapp.model.domain.CardType
import jp.co.welnolia.cardapp.model.domain.LoginChannel

/**
 * A card that logs in through the API (CardType.OMC_Plus), built by LoginForm and kept in
 * CardRealm. Holds the same card fields as CardData, then the partner's identifier code and
 * OMC session id.
 */
class CardSession(
    private var sid: String,
    private var cardName: String,
    private var cardNo: String,
    private var imageUrl: String?,
    private var autoLoginFlag: Boolean,
    private var autoLoginKey: String?,
    private var isInitialLoggedIn: Boolean,
    private var isMainCard: Boolean,
    private var color: CardColor,
    private var userName: String?,
    private var loginChannel: LoginChannel?,
    private var lastLogin: String?,
    private var paymentDay: String?,
    val registeredCardNumber: String?,
    val phoneNumber: String?,
    val isCardTransition: Boolean,
    val identifierCode: String?,
    val omcSessionId: String?
) : LoginSession {

    private var active = false

    override fun getSid(): String = sid

    override fun setSid(sid: String) {
        this.sid = sid
    }

    override fun getCardName(): String = cardName

    override fun setCardName(name: String) {
        cardName = name
    }

    override fun getCardNumber(): String = cardNo

    override fun setCardNumber(number: String) {
        cardNo = number
    }

    override fun getCardImageUrl(): String? = imageUrl

    override fun setCardImageUrl(url: String?) {
        imageUrl = url
    }

    override fun getAutoLoginFlag(): Boolean = autoLoginFlag

    override fun setAutoLoginFlag(enabled: Boolean) {
        autoLoginFlag = enabled
    }

    override fun getAutoLoginKey(): String? = autoLoginKey

    override fun setAutoLoginKey(key: String?) {
        autoLoginKey = key
    }

    override fun isLoggedIn(): Boolean = isInitialLoggedIn

    override fun setLoggedIn(loggedIn: Boolean) {
        isInitialLoggedIn = loggedIn
    }

    override fun isMainCard(): Boolean = isMainCard

    override fun setMainCard(mainCard: Boolean) {
        isMainCard = mainCard
    }

    override fun getCardColor(): CardColor = color

    override fun setCardColor(color: CardColor) {
        this.color = color
    }

    override fun getUserName(): String? = userName

    override fun setUserName(userName: String?) {
        this.userName = userName
    }

    override fun getLoginChannel(): LoginChannel? = loginChannel

    override fun setLoginChannel(channel: LoginChannel?) {
        loginChannel = channel
    }

    override fun getLastLoginAt(): String? = lastLogin

    override fun setLastLoginAt(value: String?) {
        lastLogin = value
    }

    override fun getPaymentDay(): String? = paymentDay

    override fun setPaymentDay(value: String?) {
        paymentDay = value
    }

    override fun getCardType(): CardType = CardType.OMC_Plus

    override fun isActive(): Boolean = active

    override fun activate() {
        active = true
    }

    override fun deactivate() {
        active = false
    }

    override fun clearAutoLogin() {
        setAutoLoginFlag(false)
        setAutoLoginKey(null)
    }

    /** This login's card with what the stored [card] keeps and a login answer doesn't carry: its colour and main flag (ApiResponseHandler7). */
    fun copyOf(card: LoginSession): CardSession = CardSession(
        sid, cardName, cardNo, imageUrl, autoLoginFlag, autoLoginKey, isInitialLoggedIn, card.isMainCard, card.cardColor,
        userName, loginChannel, lastLogin, paymentDay, registeredCardNumber, phoneNumber, isCardTransition, identifierCode,
        omcSessionId
    )
}
