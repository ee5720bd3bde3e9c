package app.core

import jp.co.welnolia.cardapp.model.domain.CardType

/** The repository that the component hands to the presenters (ObjectFactory builds [DefaultConfigProvider]). */
interface ConfigProvider {

    /** Checks the type of the card with this ID and password; the callback gets it. */
    fun cardType(sid: String, password: String, callback: ResponseCallback<CardType>)

    /** Logs the card in; the callback gets the card as the answer describes it. */
    fun login(sid: String, password: String, autoLogin: Boolean, callback: ResponseCallback<LoginSession>)

    /** Checks a card number; the callback gets the card's type (null: a type this app does not know). */
    fun vtCheck(cardNumber: String, callback: ResponseCallback<CardType?>)

    /** Gets the payment calendar; the callback gets its days. */
    fun calendar(callback: ResponseCallback<ScheduleDays>)

    /** Gets the card's top page (top info: payment, point, menus, banners); the callback gets it. */
    fun topInfo(card: LoginSession, callback: ResponseCallback<TopPageData>)

    /** Logs a stored card in again with its auto-login key (as DataRepository). */
    fun autoLogin(card: LoginSession, callback: ResponseCallback<LoginSession>)
}
