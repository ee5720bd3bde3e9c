package app.core

import jp.co.welnolia.cardapp.data.AppPrefs

/** Hands the app's AppPrefs to the screens that the component injects it into (NotificationHistoryActivity). */
class AppPrefsProvider(val appPrefs: AppPrefs)
