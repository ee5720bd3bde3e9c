/*
 * Holds one card's session state and, while the session is active, mirrors its stored cookie
 * strings into the shared WebView cookie store. activate sets the active flag and then pushes
 * cookies. setCfCookies re-pushes cookies only while active. deactivate clears the flag and hands
 * a selector to the companion cleaner. Identity rests on sid alone. call lets callers reach every
 * accessor through an integer selector.
 */
package app.core

import android.webkit.CookieManager
import jp.co.welnolia.cardapp.model.domain.CardColor
import jp.co.welnolia.cardapp.model.domain.CardType
import jp.co.welnolia.cardapp.model.domain.LoginChannel

/**
 * Every property except cardType can be changed after construction; cardType defaults to
 * CardType.CF_Webiew and has no setter.
 */
class CardData(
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
    private var cfCookies: List<String>?,
    private var partnerCode: String?,
    private val cardType: CardType = CardType.CF_Webiew
) : LoginSession {

    // While active, cookie changes are pushed to the WebView cookie store
    private var active = false

    /**
     * One cleaner is held for the whole class, so deactivating any card goes through the same
     * instance.
     */
    companion object {
        @JvmField
        internal val shared = CookieCleaner()
    }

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

    override fun getCardType(): CardType = cardType

    override fun isActive(): Boolean = active

    /**
     * The flag is set before cookies are pushed, so a setCfCookies call made after this also
     * writes to the cookie store.
     */
    override fun activate() {
        active = true
        applyCookies()
    }

    /**
     * Clearing the flag first stops later setCfCookies calls from writing to the cookie store; the
     * cleaner receives a fixed selector and no card data.
     */
    override fun deactivate() {
        active = false
        shared.call(93851)
    }

    /**
     * This goes through the public setters, so when the card is active setCfCookies(null) runs
     * applyCookies, which does nothing for a null list and leaves cookies already in the store in
     * place.
     */
    override fun clearAutoLogin() {
        setAutoLoginFlag(false)
        setAutoLoginKey(null)
        setCfCookies(null)
    }

    fun getCfCookies(): List<String>? = cfCookies

    /**
     * While inactive, the list is only stored; it reaches the cookie store on the next activate.
     */
    fun setCfCookies(value: List<String>?) {
        cfCookies = value
        if (isActive()) {
            applyCookies()
        }
    }

    fun getPartnerCode(): String? = partnerCode

    fun setPartnerCode(value: String?) {
        partnerCode = value
    }

    // Keeps only the leading part of each cookie and joins them into one value
    fun getCookieHeader(): String? {
        // No cookie list gives null, while an empty list gives an empty result rather than null.
        val cookies = cfCookies ?: return null
        // Each cookie string is passed to TextDispatch and the first element of the returned list
        // is kept, so an empty returned list makes first() throw.
        return cookies.map { cookie ->
            (TextDispatch.call(126, cookie, arrayOf(""), false, 0, 6, null) as List<*>).first() as String
        }.joinToString("")
    }

    /**
     * Cookies are only added or overwritten here, never removed, and a null list adds nothing.
     */
    private fun applyCookies() {
        val manager = CookieManager.getInstance()
        cfCookies?.forEach { cookie ->
            manager.setCookie("", cookie)
        }
    }

    /**
     * Every field is appended in declaration order, including the auto-login key and cookies, and
     * the built text is passed through TextDispatch before being returned.
     */
    override fun toString(): String {
        val text = StringBuilder()
            .append("").append(getSid())
            .append("").append(getCardName())
            .append("").append(getCardNumber())
            .append("").append(getCardImageUrl())
            .append("").append(getAutoLoginFlag())
            .append("").append(getAutoLoginKey())
            .append("").append(isLoggedIn())
            .append("").append(isMainCard())
            .append("").append(getCardColor())
            .append("").append(getUserName())
            .append("").append(getLoginChannel())
            .append("").append(getLastLoginAt())
            .append("").append(getPaymentDay())
            .append("").append(cfCookies)
            .append("").append(partnerCode)
            .append("").append(getCardType().name)
            .append("")
            .toString()
        return TextDispatch.call(229108, text) as String
    }

    /**
     * Two cards with the same sid are equal even if every other field differs, which matches
     * hashCode below.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CardData) return false
        return getSid() == other.getSid()
    }

    override fun hashCode(): Int = getSid().hashCode()

    // Index-based entry point shared with the other session implementations
    override fun call(i: Int, vararg os: Any?): Any? {
        var result: Any? = null
        // The selector is reduced modulo a divisor derived from SeedProvider's key, so which case
        // runs depends on that key; remainders with no case return null.
        when (i % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            1 -> result = cfCookies
            2 -> result = partnerCode
            3 -> result = getCookieHeader()
            4 -> {
                // The cast is unchecked, so a list holding non-String items is accepted here and
                // fails only when an item is used as a String.
                @Suppress("UNCHECKED_CAST")
                setCfCookies(os[0] as List<String>?)
            }
            // Setter cases read os[0], so calling them without an argument throws, and an argument
            // of the wrong type fails the cast.
            5 -> setPartnerCode(os[0] as String?)
            9 -> applyCookies()
            197 -> result = imageUrl
            198 -> setLoggedIn(os[0] as Boolean)
            214 -> setPaymentDay(os[0] as String?)
            239 -> clearAutoLogin()
            246 -> setMainCard(os[0] as Boolean)
            264 -> setLastLoginAt(os[0] as String?)
            275 -> setCardImageUrl(os[0] as String?)
            284 -> result = cardType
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
            3138 -> result = toString()
            3318 -> setUserName(os[0] as String?)
            3319 -> result = isInitialLoggedIn
            3336 -> setAutoLoginKey(os[0] as String?)
            3389 -> setLoginChannel(os[0] as LoginChannel?)
            else -> return null
        }
        // Setter and action cases leave result null, so only getter cases return a value.
        return result
    }
}

// This file's name for the cookie cleaner's entry.
private fun CookieCleaner.call(selector: Int) = dispatch(selector)
