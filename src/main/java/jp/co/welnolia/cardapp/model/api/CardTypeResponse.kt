/*
 * Card-type API response carrying LINE_KBN plus app version fields. Its validate accepts every
 * response unconditionally.
 */
package jp.co.welnolia.cardapp.model.api

/**
 * カードタイプ取得APIレスポンス
 */
data class CardTypeResponse(
        override val ANS_CD: ResponseCode,
        override val ERR_MESSAGE: String?,
        val LINE_KBN: String?,
        override val AP_NEW_VER: String?,
        override val AP_OLD_VER: String?) : ApiResponseWithAppVer {

    override fun validate(): Boolean = true
}
