/*
 * Holds a check response's answer code, error message, app and OS version bounds, and LINE_KBN.
 */
package jp.co.welnolia.cardapp.model.api

data class VtCheckResponse(
        override val ANS_CD: ResponseCode,
        override val ERR_MESSAGE: String?,
        override val AP_NEW_VER: String?,
        override val AP_OLD_VER: String?,
        override val OS_NEW_VER: String?,
        override val OS_OLD_VER: String?,
        val LINE_KBN: String?
) : ApiResponseWithOsVer {

    /**
     * Accepts every response, whatever its fields hold.
     */
    override fun validate(): Boolean = true
}
