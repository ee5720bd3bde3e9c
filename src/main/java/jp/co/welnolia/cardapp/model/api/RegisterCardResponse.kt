/*
 * Holds the reply to card registration, with answer code, error text and app version limits
 * declared by ApiResponseWithAppVer. validate returns true only when all five card and login
 * fields are present.
 */
package jp.co.welnolia.cardapp.model.api

import app.core.ErrorLogger2

data class RegisterCardResponse(
    override val ANS_CD: ResponseCode, // 応答コード
    override val ERR_MESSAGE: String?, // エラーメッセージ
    val AUTO_KEY: String?, // 自動ログインキー
    val NM: String?, // 名前
    val CARD_JPEG_URL: String?, // カード画像のURL
    val CARD_NM: String?, // カード名
    val CARD_NO: String?, // カード番号
    override val AP_NEW_VER: String?, // 最新AppVer
    override val AP_OLD_VER: String? // 最低AppVer
) : ApiResponseWithAppVer {
    override fun validate(): Boolean {
        return try {
            // ANS_CD and the version fields are not checked. The first null field throws, and the
            // catch logs its message and returns false.
            requireNotNull(AUTO_KEY) { "AUTO_KEY is null" }
            requireNotNull(NM) { "NM is null" }
            requireNotNull(CARD_JPEG_URL) { "CARD_JPEG_URL is null" }
            requireNotNull(CARD_NM) { "CARD_NM is null" }
            requireNotNull(CARD_NO) { "CARD_NO is null" }

            true
        } catch (e: Exception) {
            ErrorLogger2.logError(213984, e.message)
            false
        }
    }
}
