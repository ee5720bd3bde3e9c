package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;
import com.trello.rxlifecycle2.android.FragmentEvent;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import jp.co.welnolia.cardapp.model.api.CalendarResponse;
import jp.co.welnolia.cardapp.model.api.ResponseCode;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

// The calendar tab added to its host: RxFragment's lifecycle keeps its own codes (no recursion through the screen's
// dispatch) and the screen reaches its presenter, where the presenter factory's hidden class name stops it; the
// presenter's loading flag opens the progress dialog under its tag (DialogHelper 3) and the answer closes it (1).
@RunWith(RobolectricTestRunner.class)
@Config(application = Components.App.class)
public class CalendarTabTest {
    final List<String> seen = new ArrayList<>();
    Components.App app;
    DefaultCalendarModel cards;
    Components.Repository repository;
    FragmentActivity host;
    CalendarFragment calendar;
    Throwable stop;

    @Before
    public void addTheTab() throws Exception {
        app = (Components.App) RuntimeEnvironment.getApplication();
        RealmConfiguration config = new RealmConfiguration.Builder().name("calendar-tab").build();
        Realm.deleteRealm(config);
        cards = new DefaultCalendarModel(config);
        cards.saveCard(Components.card());
        cards.setCurrentCard(cards.getCards().get(0));
        repository = new Components.Repository() {
            @Override public void calendar(ResponseCallback<ScheduleDays> callback) {
                seen.add(Components.progress(host));
                new ResponseDispatcher<CalendarResponse, ScheduleDays>(app, callback, r -> DefaultConfigProvider.toScheduleDays(app, r))
                        .onSuccess(new CalendarResponse(ResponseCode.SUCCESS, null, List.of(new CalendarResponse.CalendarInfo(
                                "20261201", List.of(new CalendarResponse.DateInfo("20261210", "DEDUCTION", "Payment", null))))));
            }
        };
        Components.provide(app, repository, cards);

        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        calendar = new CalendarFragment();
        stop = assertThrows(Throwable.class, () -> host.getSupportFragmentManager().l().add(calendar, "calendar").h());
    }

    @Test
    public void theTabReachesItsPresenterThroughItsOwnLifecycle() {
        assertTrue(stop instanceof ClassNotFoundException);
        assertTrue(Arrays.stream(stop.getStackTrace()).anyMatch(f -> f.getMethodName().equals("calendarPresenter")));
        assertEquals(FragmentEvent.CREATE, calendar.lifecycleSubject.getValue());
        assertEquals("user1", calendar.getSessionStore().getSession().getSid());
    }

    @Test
    public void theLoadOpensTheProgressDialogAndTheAnswerClosesIt() {
        // The presenter as its factory makes it, attached as the screen's onStart does (both by hidden names).
        CalendarPresenter presenter = new CalendarPresenter(app, repository, cards, calendar.getSessionStore());
        presenter.attach(calendar);
        presenter.load();
        seen.add(Components.progress(host));
        assertEquals(List.of("ProgressDialogFragment true", "none"), seen);
    }
}
