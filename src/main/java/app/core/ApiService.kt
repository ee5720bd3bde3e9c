package app.core

import app.annotations.MethodLabel
import app.annotations.MethodName
import app.annotations.ParamFlag
import app.annotations.ParamNamed
import jp.co.welnolia.cardapp.model.api.CalendarResponse
import jp.co.welnolia.cardapp.model.api.CardTypeRequest
import jp.co.welnolia.cardapp.model.api.CardTypeResponse
import jp.co.welnolia.cardapp.model.api.CfClaimRequest
import jp.co.welnolia.cardapp.model.api.CfTopInfoRequest
import jp.co.welnolia.cardapp.model.api.ClaimResponse
import jp.co.welnolia.cardapp.model.api.LoginRequest
import jp.co.welnolia.cardapp.model.api.OmcLoginResponse
import jp.co.welnolia.cardapp.model.api.TopInfoResponse
import jp.co.welnolia.cardapp.model.api.VtCheckResponse

/**
 * The card API, the Retrofit service that ObjectFactory builds with Moshi and the Single call adapter; DefaultConfigProvider
 * calls it. A request model goes as the JSON body of a POST (MethodName), plain values as the query of a GET (MethodLabel)
 * under the models' field names. The endpoint paths are in no file of the tree, so each method's path is its own name.
 */
interface ApiService {

    /** The card's type by its ID and password (LINE_KBN), checked before the login. */
    @MethodName("cardType")
    fun cardType(@ParamFlag request: CardTypeRequest): Single<CardTypeResponse>

    @MethodName("login")
    fun login(@ParamFlag request: LoginRequest): Single<OmcLoginResponse>

    /** The card number's check: LINE_KBN names the card's type. */
    @MethodLabel("vtCheck")
    fun vtCheck(@ParamNamed("CARD_NO") cardNumber: String, @ParamNamed("SP_OS_INFO") spOsInfo: String): Single<VtCheckResponse>

    /** The payment calendar (CALENDAR_INFO). */
    @MethodLabel("calendar")
    fun calendar(@ParamNamed("SP_OS_INFO") spOsInfo: String): Single<CalendarResponse>

    /** The billing of the card that logged in: amount (CLAIM) and month and day (CLAIM_MD). */
    @MethodName("claim")
    fun claim(@ParamFlag request: CfClaimRequest): Single<ClaimResponse>

    /** The top page of the card that logged in: payment, point, menus, banners, promotions, app versions. */
    @MethodName("topInfo")
    fun topInfo(@ParamFlag request: CfTopInfoRequest): Single<TopInfoResponse>
}
