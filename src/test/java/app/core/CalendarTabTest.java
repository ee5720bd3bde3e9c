package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;
import com.sun.net.httpserver.HttpServer;
import com.trello.rxlifecycle2.android.FragmentEvent;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

// The calendar tab added to its host: RxFragment's lifecycle keeps its own codes (no recursion through the screen's
// dispatch) and the screen reaches its presenter, where the presenter factory's hidden class name stops it. The calendar
// call through the repository (a loopback server) opens the progress dialog under its tag (DialogHelper 3); its answer,
// on the main thread, closes it (1) and brings the days to the screen, a 500 answer its message dialog.
@RunWith(RobolectricTestRunner.class)
@Config(application = Components.App.class)
public class CalendarTabTest {
    Components.App app;
    DefaultCalendarModel cards;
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
        Components.provide(app, new Components.Repository(), cards);

        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        calendar = new CalendarFragment();
        stop = assertThrows(Throwable.class, () -> host.getSupportFragmentManager().beginTransaction().add(calendar, "calendar").commitAllowingStateLoss());
    }

    @Test
    public void theTabReachesItsPresenterThroughItsOwnLifecycle() {
        assertTrue(stop instanceof ClassNotFoundException);
        assertTrue(Arrays.stream(stop.getStackTrace()).anyMatch(f -> f.getMethodName().equals("calendarPresenter")));
        assertEquals(FragmentEvent.CREATE, calendar.lifecycleSubject.getValue());
        List<FragmentEvent> events = new ArrayList<>();
        calendar.lifecycle().subscribe(events::add);
        assertEquals(List.of(FragmentEvent.CREATE), events);
        assertEquals("user1", calendar.getSessionStore().getSession().getSid());
    }

    @Test
    public void aDayOutsideTheThreeMonthsLeavesTheLaterDaysInTheirMonths() {
        Event2 farAway = new Event2(CardDate.now().plusMonths(5), true, false, List.of());
        Event2 today = new Event2(CardDate.now(), true, false, List.of());
        calendar.dispatch(192, List.of(farAway, today));
        assertEquals(List.of(today), calendar.getWeeks().get(1).events);
    }

    @Test
    public void theRepositorysAnswersReachTheScreenOnTheMainThread() throws Exception {
        List<Integer> status = new ArrayList<>(List.of(200, 500));
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] answer = ("{\"ANS_CD\":\"00\",\"CALENDAR_INFO\":[{\"BASE_DT\":\"20261201\",\"DATE_INFO\":[{\"DATE_DT\":"
                    + "\"20261210\",\"DATE_CD\":\"DEDUCTION\",\"DATE_NM\":\"Payment\"}]}]}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status.remove(0), answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        server.start();
        List<String> seen = new ArrayList<>();
        try {
            // The presenter as its factory makes it, attached as the screen's onStart does (both by hidden names).
            CalendarPresenter presenter = new CalendarPresenter(app, RetrofitServiceTest.repository(app, server), cards,
                    calendar.getSessionStore());
            presenter.attach(calendar);
            presenter.load();
            seen.add(Components.progress(host));
            RetrofitServiceTest.answered();
            seen.add(Components.progress(host));
            for (Event2 day : calendar.getItemsSubject$cardapp().getValue()) {
                seen.add(day.getDate() + " " + day.getChildren().get(0).getName());
            }
            presenter.load();
            RetrofitServiceTest.answered();
            seen.add(Components.progress(host));
        } finally {
            server.stop(0);
        }
        assertEquals(List.of("ProgressDialogFragment true", "none", "2026-12-10 Payment", "AlertDialogFragment true"), seen);
    }
}
