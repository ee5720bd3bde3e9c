package app.core

import android.app.Application
import android.content.Context
import java.util.UUID
import jp.co.welnolia.cardapp.data.AppPrefs
import jp.co.welnolia.cardapp.model.api.CalendarResponse
import jp.co.welnolia.cardapp.model.api.LoginRequest
import jp.co.welnolia.cardapp.model.api.OmcLoginResponse
import jp.co.welnolia.cardapp.model.domain.CardColor
import jp.co.welnolia.cardapp.model.domain.CardType

/**
 * The repository: builds the API requests (OS info, auto-login flag, this device's terminal id), sends them to the
 * card API ([ApiService]) and hands each answer to the presenter's callback through [ResponseDispatcher].
 */
class DefaultConfigProvider(
    private val application: Application,
    private val requestService: RequestService,
    private val apiService: ApiService,
    private val dataSource: DataSource,
    private val configParams: ConfigParams
) : ConfigProvider {

    override fun login(sid: String, password: String, autoLogin: Boolean, callback: ResponseCallback<LoginSession>) {
        val request = LoginRequest(sid, password, configParams.spOsInfo, if (autoLogin) "1" else "0", null, terminalUuid())
        apiService.login(request).subscribe(ResponseDispatcher(application, callback) { toCard(it, sid, autoLogin) })
    }

    override fun vtCheck(cardNumber: String, callback: ResponseCallback<CardType?>) {
        apiService.vtCheck(cardNumber, configParams.spOsInfo).subscribe(ResponseDispatcher(application, callback) { answer ->
            CardType.values().firstOrNull { it.id == answer.LINE_KBN }
        })
    }

    override fun calendar(callback: ResponseCallback<ScheduleDays>) {
        apiService.calendar(configParams.spOsInfo).subscribe(ResponseDispatcher(application, callback) {
            toScheduleDays(application, it)
        })
    }

    /** The id this installation sends as TERMINAL_UUID, made once and kept in AppPrefs. */
    private fun terminalUuid(): String {
        val prefs = AppPrefs.get(application)
        prefs.getTerminalUUID(null)?.let { return it }
        val uuid = UUID.randomUUID().toString()
        prefs.putTerminalUUID(uuid)
        return uuid
    }

    companion object {
        /** The days of a calendar answer, one a date (CalendarState). */
        @JvmStatic
        fun toScheduleDays(context: Context, answer: CalendarResponse): ScheduleDays =
            CalendarState(context).apply { setCalendarInfos(answer.CALENDAR_INFO) }.getScheduleDays()

        /** The card a login answer describes (validated: the fields it reads are there). */
        @JvmStatic
        fun toCard(answer: OmcLoginResponse, sid: String, autoLogin: Boolean): LoginSession = CardSession(
            sid, answer.CARD_NM!!, answer.CARD_NO!!, answer.CARD_JPEG_URL, autoLogin && answer.AUTO_FLG == 1,
            answer.AUTO_KEY, true, false, CardColor.defaultColor(), answer.NM, answer.LOGIN_CH, answer.LOGIN_TIME,
            answer.PAY_DT, answer.CARD_NO, null, answer.ID_HIKITUGI == 1, answer.PARTNER_CODE, answer.OMC_SESSION_ID
        )
    }
}
