package jp.co.welnolia.cardapp.model.measurement

/** How the app was last unlocked, as stored under AppPrefs' starting_method key. */
enum class StartingMethod {
    UNUSED,
    BIOMETRIC
}
