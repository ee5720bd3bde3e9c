package app.core

import android.content.Context
import jp.co.welnolia.cardapp.model.api.ApiError

/**
 * The payment calendar's presenter (CalendarFragment): loads the calendar of the screen's card through the repository
 * (ApiResponseHandler6 hands the answer to its relays) and tells the screen what to show: the loading state, the days
 * with a schedule and the holidays, an error message, a required update (the update dialog) or the end of the session (to the host).
 */
class CalendarPresenter(
    val context: Context,
    private val configProvider: ConfigProvider,
    private val model: CalendarModel,
    val sessionStore: SessionStore
) {
    /** True while a call runs. */
    val isDataLoadedPublishSubject: PublishSubject3<Boolean> = PublishSubject3.create()
    val apiErrorTextSubject: PublishSubject3<String> = PublishSubject3.create()
    val popupResultSubject: PublishSubject3<PopupResult> = PublishSubject3.create()
    val responsePublishSubject: PublishSubject3<ItemType> = PublishSubject3.create()
    val finishPublishSubject: PublishSubject3<PopupResult> = PublishSubject3.create()

    /** The month the list shows: 0 the previous, 1 the current, 2 the next. */
    val monthIndex: PublishSubject3<Int> = PublishSubject3.createWithValue(1)

    private var view: ProgressView? = null
    private var disposables = DisposableBag()

    fun attach(view: ProgressView) {
        this.view = view
        disposables = DisposableBag()
        disposables.add(isDataLoadedPublishSubject.subscribe(ConsumerAdapter5(this), ErrorConsumer2(this)))
        disposables.add(apiErrorTextSubject.subscribe(WorkCallbackHandler(this), ErrorConsumer2(this)))
        disposables.add(responsePublishSubject.subscribe(Consumer2 { days ->
            @Suppress("UNCHECKED_CAST")
            val holidays = ListMapper4(this).apply(days.scheduleDays) as List<BoolSource>
            this.view?.showCalendar(days.copyWith(days.scheduleDays - holidays.toSet()), holidays)
        }, ErrorConsumer2(this)))
        // the answer asks for a newer app version (ApiResponseHandler6): the update dialog, as the other screens show it
        disposables.add(popupResultSubject.subscribe(Consumer2 { this.view?.hideLoading() }, ErrorConsumer2(this)))
        disposables.add(finishPublishSubject.subscribe(Consumer2 { this.view?.notifyHost() }, ErrorConsumer2(this)))
    }

    fun detach() {
        disposables.dispose()
        view = null
    }

    /** Loads the calendar of the screen's card. */
    fun load() {
        val card = sessionStore.session ?: return
        isDataLoadedPublishSubject.accept(true)
        configProvider.calendar(ApiResponseHandler6(this, card))
    }

    companion object {
        @JvmStatic
        fun dispatchStatic(code: Int, vararg args: Any?): Any? {
            val presenter = args[0] as CalendarPresenter
            when (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
                // the screen's members by their codes, as CardAuthFragment's: 401 opens the progress dialog, 279 closes it
                16 -> if (args[1] as Boolean) presenter.view?.showErrorDialog() else presenter.view?.showLoading()
                // the days that are holidays and nothing else
                17 -> return (args[1] as List<*>).filterIsInstance<BoolSource>().filter { it.isHoliday && !it.hasSchedule }
                21 -> presenter.view?.showMessage(presenter.context.getString(ApiError.SYSTEM_ERROR.messageRes))
                22 -> presenter.view?.showMessage(args[1] as String)
                23 -> presenter.view?.notifyHost()
            }
            return null
        }
    }
}
