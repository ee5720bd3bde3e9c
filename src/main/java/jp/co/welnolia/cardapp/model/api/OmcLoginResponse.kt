/*
 * Holds a login reply whose answer code, card details and app version limits are declared by
 * LoginResponse, plus session, authentication-text and handover fields of its own. validate checks
 * the parsed fields and returns false instead of throwing, logging the message of the first check
 * that failed.
 */
package jp.co.welnolia.cardapp.model.api

import jp.co.welnolia.cardapp.model.domain.LoginChannel
import app.core.ErrorLogger2

data class OmcLoginResponse(
    override val ANS_CD: ResponseCode, // 応答コード
    override val ERR_MESSAGE: String?, // エラーメッセージ
    override val AUTO_FLG: Int?, // 自動ログイン可否
    override val AUTO_KEY: String?, // 自動ログインキー
    override val NM: String?, // 名前
    override val LOGIN_TIME: String?, // 直近ログイン日時
    override val LOGIN_CH: LoginChannel?, // ログインチャネル
    override val CARD_JPEG_URL: String?, // カード画像URL
    override val CARD_NM: String?, // カード名
    override val CARD_NO: String?, // カード番号
    val OMC_SESSION_ID: String?, // セッションID
    val NINSHO_MOJI: String?, // 認証文字
    val ID_HIKITUGI: Int?, // ID引継フラグ
    override val PAY_DT: String?,
    override val AP_NEW_VER: String?, // 最新AppVer
    override val AP_OLD_VER: String?, // 最低AppVer
    val PARTNER_CODE: String?, // パートナーコード
    val CRDSBENUM: String?,
) : LoginResponse {
    override fun validate(): Boolean {
        return try {
            // Both flags may be absent, but a present value other than 0 or 1 throws. For example,
            // AUTO_FLG = 2 throws here and makes validate return false.
            when (AUTO_FLG) {
                0, 1 -> Unit
                null -> Unit
                else -> error("AUTO_FLG unknown value: $AUTO_FLG")
            }
            // Fields left unchecked, such as PAY_DT, LOGIN_CH, PARTNER_CODE, CRDSBENUM and the
            // version fields, may stay null.
            requireNotNull(AUTO_KEY) { "AUTO_KEY is null" }
            requireNotNull(NM) { "NM is null" }
            requireNotNull(LOGIN_TIME) { "LOGIN_TIME is null" }
            requireNotNull(CARD_JPEG_URL) { "CARD_JPEG_URL is null" }
            requireNotNull(CARD_NM) { "CARD_NM is null" }
            requireNotNull(CARD_NO) { "CARD_NO is null" }
            requireNotNull(OMC_SESSION_ID) { "OMC_SESSION_ID is null" }
            requireNotNull(NINSHO_MOJI) { "NINSHO_MOJI is null" }
            when (ID_HIKITUGI) {
                0, 1 -> Unit
                null -> Unit
                else -> error("ID_HIKITUGI unknown value: $ID_HIKITUGI")
            }

            true
        } catch (e: Exception) {
            // Checking stops at the first throw, so only the first failing field's message is
            // logged.
            ErrorLogger2.logError(213984, e.message)
            false
        }
    }
}
