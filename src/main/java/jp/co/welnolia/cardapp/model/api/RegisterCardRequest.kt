/*
 * Groups the SID, an optional PW and the OS type string into one request value.
 */
package jp.co.welnolia.cardapp.model.api

data class RegisterCardRequest(
    val SID: String,
    val PW: String?, // パスワード
    val SP_OS_INFO: String // OS種別
)
