/*
 * Holds one API response's fields, including the app version fields required by
 * ApiResponseWithAppVer, and checks them in validate. The checks run in a fixed order, and the
 * first failure stops the rest. Its message is logged with a fixed code, and validate returns
 * false instead of throwing.
 */
package jp.co.welnolia.cardapp.model.api

import jp.co.welnolia.cardapp.model.domain.WebServiceStatus
import app.core.ErrorLogger2

data class TopInfoResponse(
    override val ANS_CD: ResponseCode,
    override val ERR_MESSAGE: String?,
    val WEB_SV_ST: WebServiceStatus?,
    val MONTH_STOP_FLG: Int?,
    val CLAIM_MD: String?,
    val CLAIM: String?,
    val WKP_STOP_FLG: Int?,
    val POINT_NM: String?,
    val POINT: String?,
    val MENUS: List<Menu>?,
    val PARAM_MALL: String?,
    override val AP_NEW_VER: String?,
    override val AP_OLD_VER: String?,
    val SP_UPDATE: String,
    val ACC_STATUS: Int?,
    val CARD_URL: String?,
    val MENU_DISP_FLG1: Int?,
    val MENU_DISP_FLG2: Int?,
    val BANNERS: List<Banner>?,
    val CRD_ICON_URL: String?,
    val CRD_ICON_LINK_URL: String?,
    val CRD_ICON_NAME: String?,
    val OTHER_ICON_URL: String?,
    val OTHER_SOURCE_ANDROID: String?,
    val OTHER_DLURL_ANDROID: String?,
    val OTHER_APL_NAME: String?,
) : ApiResponseWithAppVer {

    /**
     * Both error() and the explicit throws are caught below, so callers only ever see a Boolean.
     */
    override fun validate(): Boolean = try {
        when (MONTH_STOP_FLG) {
            // Null is allowed for the stop flags, but not for MENU_DISP_FLG1, so MONTH_STOP_FLG 2
            // fails here.
            null, 0, 1 -> {}
            else -> error("MONTH_STOP_FLG unknown value: $MONTH_STOP_FLG")
        }
        when (WKP_STOP_FLG) {
            null, 0, 1 -> {}
            else -> error("WKP_STOP_FLG unknown value: $WKP_STOP_FLG")
        }
        // Only these three null checks reject; every other nullable field may be absent.
        if (POINT_NM == null) {
            throw IllegalArgumentException("POINT_NM is null")
        }
        if (MENUS == null) {
            throw IllegalArgumentException("MENUS is null")
        }
        if (PARAM_MALL == null) {
            throw IllegalArgumentException("PARAM_MALL is null")
        }
        when (MENU_DISP_FLG1) {
            0, 1, 2 -> {
                // This is reached only once MENU_DISP_FLG1 passes. For example, 2 and 1 validate,
                // while a null FLG1 fails before FLG2 is read.
                when (MENU_DISP_FLG2) {
                    0, 1 -> {}
                    else -> error("MENU_DISP_FLG2 unknown value: $MENU_DISP_FLG2")
                }
            }
            else -> error("MENU_DISP_FLG1 unknown value: $MENU_DISP_FLG1")
        }
        true
    } catch (e: Exception) {
        ErrorLogger2.log(213984, e.message)
        false
    }
}
