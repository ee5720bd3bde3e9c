package app.core

import jp.co.welnolia.cardapp.model.api.CardTypeRequest
import jp.co.welnolia.cardapp.model.api.CardTypeResponse
import jp.co.welnolia.cardapp.model.api.LoginRequest
import jp.co.welnolia.cardapp.model.api.OmcLoginResponse
import jp.co.welnolia.cardapp.model.api.RegisterCardRequest
import jp.co.welnolia.cardapp.model.api.RegisterCardResponse

/**
 * The card API (OMC cards), the Retrofit service that ObjectFactory builds with Moshi; DefaultConfigProvider calls it.
 * The endpoint paths are in no file of the tree (nor is the copy's request parser), so the methods carry none.
 */
interface ApiService {

    fun login(request: LoginRequest): Single<OmcLoginResponse>

    fun cardType(request: CardTypeRequest): Single<CardTypeResponse>

    fun registerCard(request: RegisterCardRequest): Single<RegisterCardResponse>
}
