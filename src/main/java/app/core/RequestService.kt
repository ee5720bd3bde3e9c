package app.core

import jp.co.welnolia.cardapp.model.api.CfClaimRequest
import jp.co.welnolia.cardapp.model.api.CfLoginResponse
import jp.co.welnolia.cardapp.model.api.CfTopInfoRequest
import jp.co.welnolia.cardapp.model.api.ClaimResponse
import jp.co.welnolia.cardapp.model.api.LoginRequest
import jp.co.welnolia.cardapp.model.api.TopInfoResponse

/**
 * The web-service API (CF cards: login, top page, claim), the second Retrofit service that ObjectFactory
 * builds with Moshi; DefaultConfigProvider calls it. As in [ApiService], the endpoint paths are in no file.
 */
interface RequestService {

    fun login(request: LoginRequest): Single<CfLoginResponse>

    fun topInfo(request: CfTopInfoRequest): Single<TopInfoResponse>

    fun claim(request: CfClaimRequest): Single<ClaimResponse>
}
