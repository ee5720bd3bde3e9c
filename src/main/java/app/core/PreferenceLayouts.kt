package app.core

import jp.co.welnolia.cardapp.R

/** The layouts of the app's own preferences. */
object PreferenceLayouts {
    const val SPINNER = R.layout.preference_spinner
}
