package app.core

/** The stored cards as the payment list's presenter reads them (ProviderFactory4 hands it in; DefaultCalendarModel is it). */
interface SettingsStore {

    fun getCards(): List<LoginSession>
}
