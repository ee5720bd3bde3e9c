package jp.co.welnolia.cardapp.model.measurement

/** How a card logged in, as the login tracker is told it (ApiResultHandler2: a login with the auto-login key). */
enum class LoginMethod {
    AUTO
}
