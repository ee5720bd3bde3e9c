package app.core

import jp.co.welnolia.cardapp.model.domain.CardColor
import jp.co.welnolia.cardapp.model.domain.CardType
import jp.co.welnolia.cardapp.model.domain.LoginChannel

/** A card signed in through the OMC login (CardType.OMC_Plus), built by LoginForm; CardData is the other kind. */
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
    var cardNumberText: String?,
    var phoneNumber: String?,
    var isCardTransition: Boolean,
    var identifierCode: String?,
    var omcSessionId: String?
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

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CardSession) return false
        return getSid() == other.getSid()
    }

    override fun hashCode(): Int = getSid().hashCode()

    // The same member codes as CardData's, for the members both kinds of card have
    override fun call(i: Int, vararg os: Any?): Any? {
        var result: Any? = null
        when (i % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            197 -> result = imageUrl
            198 -> setLoggedIn(os[0] as Boolean)
            214 -> setPaymentDay(os[0] as String?)
            239 -> clearAutoLogin()
            246 -> setMainCard(os[0] as Boolean)
            264 -> setLastLoginAt(os[0] as String?)
            275 -> setCardImageUrl(os[0] as String?)
            284 -> result = getCardType()
            309 -> activate()
            332 -> setAutoLoginFlag(os[0] as Boolean)
            334 -> result = userName
            350 -> setCardNumber(os[0] as String)
            351 -> result = lastLogin
            368 -> result = autoLoginKey
            446 -> result = cardName
            677 -> deactivate()
            692 -> setCardName(os[0] as String)
            902 -> result = color
            949 -> result = autoLoginFlag
            973 -> result = equals(os[0])
            1008 -> result = active
            1761 -> setSid(os[0] as String)
            1793 -> result = hashCode()
            1823 -> result = cardNo
            2065 -> result = paymentDay
            2068 -> result = isMainCard
            2227 -> result = sid
            2585 -> setCardColor(os[0] as CardColor)
            2633 -> result = loginChannel
            3318 -> setUserName(os[0] as String?)
            3319 -> result = isInitialLoggedIn
            3336 -> setAutoLoginKey(os[0] as String?)
            3389 -> setLoginChannel(os[0] as LoginChannel?)
            else -> return null
        }
        return result
    }
}
