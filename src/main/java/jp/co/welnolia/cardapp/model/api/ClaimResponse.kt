/*
 * Holds a claim API reply that carries app version fields, and validate accepts it only when
 * MONTH_STOP_FLG is null, 0 or 1.
 */
package jp.co.welnolia.cardapp.model.api

import app.core.ErrorLogger2

data class ClaimResponse(
    override val ANS_CD: ResponseCode,
    override val ERR_MESSAGE: String?,
    val MONTH_STOP_FLG: Int?,
    val CLAIM_MD: String?,
    val CLAIM: String?,

    override val AP_NEW_VER: String?,
    override val AP_OLD_VER: String?
) : ApiResponseWithAppVer {
    override fun validate(): Boolean {

        try {
            val flg = MONTH_STOP_FLG
            // A value such as 2 throws here, and the catch below turns that into a logged failure,
            // so validate returns false instead of propagating.
            if (flg != null && flg != 0 && flg != 1) {
                throw IllegalArgumentException("MONTH_STOP_FLG unknown value: $MONTH_STOP_FLG")
            }
        } catch (e: Exception) {
            ErrorLogger2.log(33789, e)
            return false
        }
        return true
    }
}
