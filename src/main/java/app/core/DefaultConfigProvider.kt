package app.core

import android.app.Application
import java.util.UUID
import jp.co.welnolia.cardapp.data.AppPrefs
import jp.co.welnolia.cardapp.model.api.CardTypeRequest
import jp.co.welnolia.cardapp.model.api.CardTypeResponse
import jp.co.welnolia.cardapp.model.api.CfClaimRequest
import jp.co.welnolia.cardapp.model.api.CfTopInfoRequest
import jp.co.welnolia.cardapp.model.api.ClaimResponse
import jp.co.welnolia.cardapp.model.api.LoginRequest
import jp.co.welnolia.cardapp.model.api.LoginResponse
import jp.co.welnolia.cardapp.model.api.RegisterCardRequest
import jp.co.welnolia.cardapp.model.api.RegisterCardResponse
import jp.co.welnolia.cardapp.model.api.TopInfoResponse
import jp.co.welnolia.cardapp.model.domain.CardType

/**
 * The repository: builds the API requests (OS info, auto-login flag and key, this device's terminal id) and sends
 * them to the card API ([ApiService], OMC cards) or the web-service API ([RequestService], CF cards).
 */
class DefaultConfigProvider(
    private val application: Application,
    private val requestService: RequestService,
    private val apiService: ApiService,
    private val dataSource: DataSource,
    private val configParams: ConfigParams
) : ConfigProvider {

    override fun login(cardType: CardType, sid: String?, password: String?, autoLogin: Boolean, autoKey: String?): Single<out LoginResponse> {
        val request = LoginRequest(sid, password, configParams.spOsInfo, if (autoLogin) "1" else "0", autoKey, terminalUuid())
        return if (cardType == CardType.CF_Webiew) requestService.login(request) else apiService.login(request)
    }

    override fun cardType(sid: String, password: String): Single<CardTypeResponse> =
        apiService.cardType(CardTypeRequest(sid, password, configParams.spOsInfo))

    override fun registerCard(sid: String, password: String): Single<RegisterCardResponse> =
        apiService.registerCard(RegisterCardRequest(sid, password, configParams.spOsInfo))

    override fun topInfo(): Single<TopInfoResponse> = requestService.topInfo(CfTopInfoRequest(configParams.spOsInfo))

    override fun claim(): Single<ClaimResponse> = requestService.claim(CfClaimRequest(configParams.spOsInfo))

    /** The id this installation sends as TERMINAL_UUID, made once and kept in AppPrefs. */
    private fun terminalUuid(): String {
        val prefs = AppPrefs.get(application)
        prefs.getTerminalUUID(null)?.let { return it }
        val uuid = UUID.randomUUID().toString()
        prefs.putTerminalUUID(uuid)
        return uuid
    }
}
