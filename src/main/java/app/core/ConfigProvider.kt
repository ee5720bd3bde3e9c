package app.core

import jp.co.welnolia.cardapp.model.api.CardTypeResponse
import jp.co.welnolia.cardapp.model.api.ClaimResponse
import jp.co.welnolia.cardapp.model.api.LoginResponse
import jp.co.welnolia.cardapp.model.api.RegisterCardResponse
import jp.co.welnolia.cardapp.model.api.TopInfoResponse
import jp.co.welnolia.cardapp.model.domain.CardType

/** The repository that the component hands to the presenters (ObjectFactory builds [DefaultConfigProvider]). */
interface ConfigProvider {

    fun login(cardType: CardType, sid: String?, password: String?, autoLogin: Boolean, autoKey: String?): Single<out LoginResponse>

    fun cardType(sid: String, password: String): Single<CardTypeResponse>

    fun registerCard(sid: String, password: String): Single<RegisterCardResponse>

    fun topInfo(): Single<TopInfoResponse>

    fun claim(): Single<ClaimResponse>
}
