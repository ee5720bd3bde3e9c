/*
 * Account ID API response carrying SID alongside app and OS version fields. validate always
 * returns true, so it never rejects a response on ANS_CD or a null SID.
 */
package jp.co.welnolia.cardapp.model.api

/**
 * アカウントIDのAPIレスポンス
 */
data class CedynaviIdResponse(
        override val ANS_CD: ResponseCode,
        override val ERR_MESSAGE: String?,
        override val AP_NEW_VER: String?,
        override val AP_OLD_VER: String?,
        override val OS_NEW_VER: String?,
        override val OS_OLD_VER: String?,
        val SID: String?) : ApiResponseWithOsVer {

    override fun validate(): Boolean = true
}
