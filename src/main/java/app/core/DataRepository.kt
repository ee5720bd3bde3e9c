package app.core

/** The repository as the payment list's presenter calls it (ProviderFactory4 hands it in; DefaultConfigProvider is it). */
interface DataRepository {

    /** Logs a stored card in again with its auto-login key; the callback gets the card. */
    fun autoLogin(card: LoginSession, callback: ResponseCallback<LoginSession>)

    /** Gets the billing of the card that logged in last (ClaimResponse), as the payment list shows it. */
    fun payment(card: LoginSession, callback: ResponseCallback<PaymentSummary>)
}
