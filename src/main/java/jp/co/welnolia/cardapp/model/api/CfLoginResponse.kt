/*
 * Login response that implements LoginResponse and can check its own fields. If validate() finds a
 * bad field, it logs the message and returns false instead of throwing.
 */
package jp.co.welnolia.cardapp.model.api

import jp.co.welnolia.cardapp.model.domain.LoginChannel
import app.core.ErrorLogger2

data class CfLoginResponse(
    override val ANS_CD: ResponseCode,
    override val ERR_MESSAGE: String?,                // エラーメッセージ
    override val AUTO_FLG: Int?,                   // 自動ログイン可否
    override val AUTO_KEY: String?,                // 自動ログインキー
    override val NM: String?,                 // 会員氏名
    override val LOGIN_TIME: String?,    // 前回ログイン時間
    override val LOGIN_CH: LoginChannel?,           // 前回ログインチャネル
    override val CARD_JPEG_URL: String?,
    override val CARD_NM: String?,      // カード名
    override val CARD_NO: String? ,                 // カード番号
    override val PAY_DT: String?,                // 支払期日
    override val AP_NEW_VER: String?,                 // 新アプリVersion
    override val AP_OLD_VER: String?  ,               // 旧アプリVersion
    val PARTNER_CODE: String?,              // パートナーコード
    val CARD_IDENTIFICATE_CODE: String?     // カード識別コード
) : LoginResponse {
    /**
     * Returns true only when AUTO_FLG is null, 0 or 1 and the fields checked below are all
     * non-null. The checks stop at the first failure, so AUTO_FLG = 2 leaves the later fields
     * unchecked. ERR_MESSAGE, PAY_DT and the version and code fields are never checked.
     */
    override fun validate(): Boolean {
        var flag = true
        try {
            // check throws IllegalStateException and require throws IllegalArgumentException, and
            // the catch below handles both.
            check(
                AUTO_FLG == null || AUTO_FLG == 0 ||
                        AUTO_FLG == 1
            ) { "AUTO_FLG unknown value: $AUTO_FLG" }
            require(!(AUTO_KEY == null)) { "AUTO_KEY is null" }
            require(!(NM == null)) { "NM is null" }
            require(!(LOGIN_TIME == null)) { "LOGIN_TIME is null" }
            require(!(CARD_JPEG_URL == null)) { "CARD_JPEG_URL is null" }
            require(!(CARD_NM == null)) { "CARD_NM is null" }
            require(!(CARD_NO == null)) { "WKP_STOP_FLG is null" }
        } catch (e: Exception) {
            // e.message is the text of the failed check, so the log shows which condition failed.
            ErrorLogger2.logError(213984, e.message)
            flag = false
        }
        return flag
    }
}
