package app.core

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
 * The card API, the Retrofit service that ObjectFactory builds with Moshi; DefaultConfigProvider calls it.
 * The endpoint paths are in no file of the tree (nor is the copy's request parser), so the methods carry none.
 */
interface ApiService {

    /** The card's type by its ID and password (LINE_KBN), checked before the login. */
    fun cardType(request: CardTypeRequest): Single<CardTypeResponse>

    fun login(request: LoginRequest): Single<OmcLoginResponse>

    /** The card number's check: LINE_KBN names the card's type. */
    fun vtCheck(cardNumber: String, spOsInfo: String): Single<VtCheckResponse>

    /** The payment calendar (CALENDAR_INFO). */
    fun calendar(spOsInfo: String): Single<CalendarResponse>

    /** The billing of the card that logged in: amount (CLAIM) and month and day (CLAIM_MD). */
    fun claim(request: CfClaimRequest): Single<ClaimResponse>

    /** The top page of the card that logged in: payment, point, menus, banners, promotions, app versions. */
    fun topInfo(request: CfTopInfoRequest): Single<TopInfoResponse>
}
