package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.Context;
import io.realm.RealmConfiguration;
import java.util.ArrayList;
import java.util.List;
import jp.co.welnolia.cardapp.model.api.CalendarResponse;
import jp.co.welnolia.cardapp.model.api.ResponseCode;
import jp.co.welnolia.cardapp.model.domain.CardColor;
import jp.co.welnolia.cardapp.model.domain.CardType;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

// The calendar's presenter turns the calendar answer into the days the screen marks and lists.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CalendarPresenterTest {

    static class Screen implements ProgressView {
        final List<String> shown = new ArrayList<>();

        @Override public void showLoading() { shown.add("progress closed"); }
        @Override public void hideLoading() { shown.add("update"); }
        @Override public void refresh() { }
        @Override public void notifyHost() { shown.add("host"); }
        @Override public void showErrorDialog() { shown.add("progress open"); }
        @Override public void showMessage(String message) { shown.add("message " + message); }
        @Override public void showCalendar(ScheduleDays days, List<Event2> holidays) {
            for (Event2 day : days.getItems()) shown.add(day.getDate() + " " + day.getChildren().get(0).getName());
            for (Event2 day : holidays) shown.add("holiday " + day.getDate());
        }
    }

    @Test
    public void theCalendarAnswerBecomesTheMonthsScheduleDays() {
        Context context = RuntimeEnvironment.getApplication();
        List<CalendarResponse> server = new ArrayList<>();
        server.add(new CalendarResponse(ResponseCode.SUCCESS, null, List.of(new CalendarResponse.CalendarInfo(
                "20261201", List.of(new CalendarResponse.DateInfo("20261210", "DEDUCTION", "Payment", "https://example.invalid/p"),
                        new CalendarResponse.DateInfo("20261223", "HOLIDAY", "Holiday", null),
                        new CalendarResponse.DateInfo("20261227", "REVOLVING", "Revolving", null))))));
        server.add(new CalendarResponse(ResponseCode.CONNECTION_EXPIRED, "Expired", List.of()));
        ConfigProvider repository = new ConfigProvider() {
            @Override public void cardType(String sid, String password, ResponseCallback<CardType> callback) { }
            @Override public void login(String sid, String password, boolean autoLogin, ResponseCallback<LoginSession> callback) { }
            @Override public void vtCheck(String cardNumber, ResponseCallback<CardType> callback) { }
            @Override public void topInfo(LoginSession card, ResponseCallback<TopPageData> callback) { }
            @Override public void autoLogin(LoginSession card, ResponseCallback<LoginSession> callback) { }
            @Override public void calendar(ResponseCallback<ScheduleDays> callback) {
                new ResponseDispatcher<CalendarResponse, ScheduleDays>(context, callback,
                        r -> DefaultConfigProvider.toScheduleDays(context, r)).onSuccess(server.remove(0));
            }
        };
        SessionStore store = new SessionStore();
        store.setSession(new CardSession("user1", "Card", "1234", null, false, null, true, true, CardColor.defaultColor(),
                null, null, null, null, null, null, false, null, null));
        CalendarPresenter presenter = new CalendarPresenter(context, repository,
                new DefaultCalendarModel(new RealmConfiguration.Builder().name("calendar").build()), store);
        Screen screen = new Screen();
        presenter.attach(screen);

        presenter.load();
        presenter.load();

        assertEquals(List.of("progress open", "progress closed", "2026-12-10 Payment", "2026-12-27 Revolving",
                "holiday 2026-12-23", "progress open", "host"), screen.shown);
        assertFalse(store.getSession().isLoggedIn());
    }
}
