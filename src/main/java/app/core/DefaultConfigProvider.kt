package app.core

import android.app.Application
import android.content.Context
import java.util.UUID
import jp.co.welnolia.cardapp.data.AppPrefs
import jp.co.welnolia.cardapp.model.api.CalendarResponse
import jp.co.welnolia.cardapp.model.api.CardTypeRequest
import jp.co.welnolia.cardapp.model.api.CfClaimRequest
import jp.co.welnolia.cardapp.model.api.CfTopInfoRequest
import jp.co.welnolia.cardapp.model.api.ClaimResponse
import jp.co.welnolia.cardapp.model.api.LoginRequest
import jp.co.welnolia.cardapp.model.api.OmcLoginResponse
import jp.co.welnolia.cardapp.model.api.TopInfoResponse
import jp.co.welnolia.cardapp.model.domain.CardMenuType
import jp.co.welnolia.cardapp.model.domain.CardColor
import jp.co.welnolia.cardapp.model.domain.CardType
import jp.co.welnolia.cardapp.model.domain.TopPaymentType
import jp.co.welnolia.cardapp.model.domain.TopPointType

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
) : ConfigProvider, DataRepository {

    override fun cardType(sid: String, password: String, callback: ResponseCallback<CardType>) {
        apiService.cardType(CardTypeRequest(sid, password, configParams.spOsInfo)).deliverOnMainThread(ResponseDispatcher(application, callback) {
            CardType.dispatch(2, it.LINE_KBN) as CardType
        })
    }

    override fun login(sid: String, password: String, autoLogin: Boolean, callback: ResponseCallback<LoginSession>) {
        val request = LoginRequest(sid, password, configParams.spOsInfo, if (autoLogin) "1" else "0", null, terminalUuid())
        apiService.login(request).deliverOnMainThread(ResponseDispatcher(application, callback) { toCard(it, sid, autoLogin) })
    }

    override fun vtCheck(cardNumber: String, callback: ResponseCallback<CardType?>) {
        apiService.vtCheck(cardNumber, configParams.spOsInfo).deliverOnMainThread(ResponseDispatcher(application, callback) { answer ->
            CardType.values().firstOrNull { it.id == answer.LINE_KBN }
        })
    }

    override fun calendar(callback: ResponseCallback<ScheduleDays>) {
        apiService.calendar(configParams.spOsInfo).deliverOnMainThread(ResponseDispatcher(application, callback) {
            toScheduleDays(application, it)
        })
    }

    override fun autoLogin(card: LoginSession, callback: ResponseCallback<LoginSession>) {
        val request = LoginRequest(card.sid, null, configParams.spOsInfo, "1", card.autoLoginKey, terminalUuid())
        apiService.login(request).deliverOnMainThread(ResponseDispatcher(application, callback) { toCard(it, card.sid, true) })
    }

    override fun payment(card: LoginSession, callback: ResponseCallback<PaymentSummary>) {
        apiService.claim(CfClaimRequest(configParams.spOsInfo)).deliverOnMainThread(ResponseDispatcher(application, callback) { toPayment(it) })
    }

    override fun topInfo(card: LoginSession, callback: ResponseCallback<TopPageData>) {
        apiService.topInfo(CfTopInfoRequest(configParams.spOsInfo)).deliverOnMainThread(ResponseDispatcher(application, callback) {
            toTopPageData(it, card.cardType)
        })
    }

    /** Hands this call's answer to [dispatcher] on the main thread, where the presenters touch their screens. */
    private fun <R> Single<R>.deliverOnMainThread(dispatcher: Observer2<R>) =
        SubscribeOperator(this, MainScheduler.scheduler()).subscribe(dispatcher)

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

        /** A billing answer as the payment list shows it: the amount of the card's payment (CARD_A) and its date. */
        @JvmStatic
        fun toPayment(answer: ClaimResponse): PaymentSummary = PaymentFormData().apply {
            type = TopPaymentType.CARD_A
            message = answer.ERR_MESSAGE
            label = answer.CLAIM_MD
            handleChunk = answer.CLAIM?.filter { it.isDigit() }?.toLongOrNull()
        }.build()

        /**
         * A top-info answer as the top page shows it (built by TopPageData2): the payment (postponed this month, fixed
         * with its amount, or not fixed yet) and its date, the card's page, the point, the API's menus of the card's
         * type, the banners, the card icon and the other app's promotion, and the revolving and coupon menu flags.
         */
        @JvmStatic
        fun toTopPageData(answer: TopInfoResponse, cardType: CardType): TopPageData = TopPageData2().apply {
            serviceStatus = answer.WEB_SV_ST
            paymentType = when {
                answer.MONTH_STOP_FLG == 1 -> TopPaymentType.POSTPONED
                answer.CLAIM.isNullOrEmpty() -> TopPaymentType.OPEN
                else -> TopPaymentType.CLOSED
            }
            timestamp = answer.CLAIM?.filter { it.isDigit() }?.toLongOrNull()
            label = answer.CLAIM_MD
            name = answer.CARD_URL
            pointType = if (answer.POINT.isNullOrEmpty()) TopPointType.BLANK else TopPointType.POINT
            count = answer.POINT?.filter { it.isDigit() }?.toLongOrNull()
            code = answer.POINT_NM
            banners = answer.BANNERS?.map { ImageLink(it.BANNER_URL, it.BANNER_LINK_URL) }
            menuItems = answer.MENUS?.mapNotNull { menu ->
                (CardMenuLookup().dispatch(1, cardType, menu.DISP_MENU_NO) as CardMenuType?)?.let {
                    MenuItem2(menu.DISP_MENU ?: "", menu.URL, menu.PRAM, menu.SESSION_FLG == 1, it, menu.ICON_URL)
                }
            }
            visible = answer.MENU_DISP_FLG1 != 0
            enabled = answer.MENU_DISP_FLG2 == 1
            imageUrl = answer.CRD_ICON_NAME
            badge = answer.CRD_ICON_LINK_URL
            iconUrl = answer.CRD_ICON_URL
            url = answer.OTHER_APL_NAME
            link = answer.OTHER_DLURL_ANDROID
            message = answer.OTHER_ICON_URL
            detail = answer.OTHER_SOURCE_ANDROID
        }.dispatch(1) as TopPageData

        /** The card a login answer describes (validated: the fields it reads are there). */
        @JvmStatic
        fun toCard(answer: OmcLoginResponse, sid: String, autoLogin: Boolean): LoginSession = CardSession(
            sid, answer.CARD_NM!!, answer.CARD_NO!!, answer.CARD_JPEG_URL, autoLogin && answer.AUTO_FLG == 1,
            answer.AUTO_KEY, true, false, CardColor.defaultColor(), answer.NM, answer.LOGIN_CH, answer.LOGIN_TIME,
            answer.PAY_DT, answer.CARD_NO, null, answer.ID_HIKITUGI == 1, answer.PARTNER_CODE, answer.OMC_SESSION_ID
        )
    }
}
