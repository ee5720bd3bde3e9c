/*
 * Login request fields, where AUTO_FLG is the only non-null value and every other field may be
 * absent.
 */
package jp.co.welnolia.cardapp.model.api

data class LoginRequest(
    val SID: String?,
    val PW: String?,
    val SP_OS_INFO: String?,
    val AUTO_FLG: String,
    val AUTO_KEY: String?,
    val TERMINAL_UUID: String?,
)
