package app.core

import io.realm.RealmConfiguration
import jp.co.welnolia.cardapp.data.AppPrefs
import jp.co.welnolia.cardapp.model.api.ErrorResponse
import jp.co.welnolia.cardapp.model.api.Menu
import jp.co.welnolia.cardapp.model.api.ResponseCode
import jp.co.welnolia.cardapp.model.api.TopInfoResponse
import jp.co.welnolia.cardapp.model.domain.CardColor
import jp.co.welnolia.cardapp.model.domain.CardType
import jp.co.welnolia.cardapp.model.domain.WebServiceStatus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// The top page's presenter hands the TOP tab the current card's top info, an error answer's message, or the update
// the answer asks for, through ApiResponseHandler4; a card that logs in by itself logs in again when its session ends.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TopPagePresenterTest {

    private class Screen : ScheduleListener {
        val shown = ArrayList<String>()
        override fun showDialog(data: TopPageData) {
            shown.add("page ${data.paymentType} ${data.timestamp} " + data.menuItems!!.joinToString(" ") { it.type.name })
        }
        override fun setScheduleDays(scheduleDays: ScheduleDays) {}
        override fun showTitle(title: String) { shown.add("message $title") }
        override fun showMessage(message: String) {}
        override fun onRefresh() { shown.add("loaded") }
        override fun onStart() { shown.add("loading") }
        override fun onStop() {}
        override fun onDone() {}
        override fun onError() { shown.add("update") }
        override fun onClear() {}
        override fun dispatch(i: Int, vararg args: Any?): Any? = null
    }

    @Test
    fun theTopInfoAnswerReachesTheTopPage() {
        val context = RuntimeEnvironment.getApplication()
        val cards = DefaultCalendarModel(RealmConfiguration.Builder().name("top").build())
        val card = CardSession("user1", "Card", "1234", null, true, "key", true, true, CardColor.defaultColor(),
            null, null, null, null, null, null, false, null, null)
        cards.saveCard(card)
        cards.setCurrentCard(card)
        val answer = TopInfoResponse(ResponseCode.SUCCESS, null, WebServiceStatus.REGISTERED, 0, "0127", "12,345", 0,
            "Points", "1,200", listOf(Menu("COUPON", "Coupon", "https://example.invalid/c", null, 0, null, null),
                Menu("99", "Unknown", null, null, 0, null, null)), "", null, null, "0", 0, null, 1, 1, listOf(),
            null, null, null, null, null, null, null)
        val screen = Screen()
        val server = mutableListOf("data", "error", "update", "expired")
        // The repository's part once the server has answered, as ResponseDispatcher hands it on.
        val repository = object : ConfigProvider {
            override fun cardType(sid: String, password: String, callback: ResponseCallback<CardType>) {}
            override fun login(sid: String, password: String, autoLogin: Boolean, callback: ResponseCallback<LoginSession>) {}
            override fun vtCheck(cardNumber: String, callback: ResponseCallback<CardType?>) {}
            override fun calendar(callback: ResponseCallback<ScheduleDays>) {}
            override fun autoLogin(card: LoginSession, callback: ResponseCallback<LoginSession>) {
                screen.shown.add("login again ${card.autoLoginKey}")
            }
            override fun topInfo(card: LoginSession, callback: ResponseCallback<TopPageData>) {
                when (server.removeAt(0)) {
                    "data" -> callback.onSuccessWithData(answer, DefaultConfigProvider.toTopPageData(answer, card.cardType))
                    "error" -> callback.onErrorResponse(answer, ErrorResponse(ResponseCode.MAINTENANCE, "Maintenance"))
                    "update" -> callback.onSuccess(answer)
                    else -> callback.onErrorResponse(answer, ErrorResponse(ResponseCode.CONNECTION_EXPIRED, null))
                }
            }
        }
        val presenter = AppServiceLocator(context, repository, cards, null, null, null, LoginModel(context, AppPrefs.get(context)))
        presenter.attach(screen)

        repeat(4) { presenter.load(true, completion = { screen.shown.add("done") }) }

        assertEquals(listOf("loading", "loaded", "page CLOSED 12345 COUPON", "done", "loading", "loaded",
            "message Maintenance", "done", "loading", "loaded", "update", "done",
            "loading", "login again key", "done"), screen.shown)
    }

    // The TOP tab's notice for an OMC card (MainMenuBinding reads isWithinCutoff) once this month's revolving
    // deadline, as fromSchedule takes it, has passed: hidden (the window is only open from November 21 on).
    @Test
    fun aRevolvingDeadlinePassedThisMonthHidesTheOmcNotice() {
        val today = CardDate.now()
        val revolving = Event2(today.minusDays(if (today.dayOfMonth > 1) 1L else 0L), true, false,
            listOf(BindingContext("Revolving", BindingContext.ScheduleType.REVOLVING, "")))
        val status = PaymentStatus(null, "", "", false, false, false, false, false, "", "", null, "Card", 0, null, true, null)
        assertEquals(false, status.fromSchedule(ScheduleDays(listOf(revolving))).isWithinCutoff())
    }
}
