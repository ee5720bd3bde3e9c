/*
 * Declares the shape that login replies expose on top of the app version response, so different
 * reply classes can share one contract; every field except ANS_CD is nullable.
 */
package jp.co.welnolia.cardapp.model.api

import jp.co.welnolia.cardapp.model.domain.LoginChannel

interface LoginResponse :
    ApiResponseWithAppVer {
    override val ANS_CD: ResponseCode
    override val ERR_MESSAGE: String?
    override val AP_NEW_VER: String?
    override val AP_OLD_VER: String?
    val AUTO_FLG: Int?
    val AUTO_KEY: String?
    val NM: String?
    val CARD_NO: String?
    val PAY_DT: String?
    val LOGIN_TIME: String?
    val LOGIN_CH: LoginChannel?
    val CARD_NM: String?
    val CARD_JPEG_URL: String?
}
