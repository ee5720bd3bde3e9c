package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.trello.rxlifecycle2.android.FragmentEvent;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import jp.co.welnolia.cardapp.model.api.CalendarResponse;
import jp.co.welnolia.cardapp.model.api.ResponseCode;
import jp.co.welnolia.cardapp.model.domain.CardColor;
import jp.co.welnolia.cardapp.model.domain.CardType;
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
@Config(application = CalendarTabTest.App.class)
public class CalendarTabTest {
    // The manifest's application, its start-up (a hidden call first) left out.
    public static class App extends CardApplication {
        @Override public void onCreate() { }
    }

    final List<String> seen = new ArrayList<>();
    App app;
    DefaultCalendarModel cards;
    ConfigProvider repository;
    FragmentActivity host;
    CalendarFragment calendar;
    Throwable stop;

    // The components' constructors run only hidden factories: they are made without them, their providers set.
    static Object made(Class<?> type) throws Exception {
        Field unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
        unsafe.setAccessible(true);
        return unsafe.getType().getMethod("allocateInstance", Class.class).invoke(unsafe.get(null), type);
    }

    String progress() {
        Fragment dialog = host.getSupportFragmentManager().findFragmentByTag(""); // the tag is hidden
        return dialog == null ? "none" : dialog.getClass().getSimpleName() + " " + ((DialogFragment) dialog).getDialog().isShowing();
    }

    @Before
    public void addTheTab() throws Exception {
        app = (App) RuntimeEnvironment.getApplication();
        RealmConfiguration config = new RealmConfiguration.Builder().name("calendar-tab").build();
        Realm.deleteRealm(config);
        cards = new DefaultCalendarModel(config);
        cards.saveCard(new CardSession("user1", "Card", "1234", null, false, null, true, true, CardColor.defaultColor(),
                null, null, null, null, null, null, false, null, null));
        cards.setCurrentCard(cards.getCards().get(0));
        repository = new ConfigProvider() {
            @Override public void cardType(String sid, String password, ResponseCallback<CardType> callback) { }
            @Override public void login(String sid, String password, boolean autoLogin, ResponseCallback<LoginSession> callback) { }
            @Override public void vtCheck(String cardNumber, ResponseCallback<CardType> callback) { }
            @Override public void topInfo(LoginSession card, ResponseCallback<TopPageData> callback) { }
            @Override public void autoLogin(LoginSession card, ResponseCallback<LoginSession> callback) { }
            @Override public void calendar(ResponseCallback<ScheduleDays> callback) {
                seen.add(progress());
                new ResponseDispatcher<CalendarResponse, ScheduleDays>(app, callback, r -> DefaultConfigProvider.toScheduleDays(app, r))
                        .onSuccess(new CalendarResponse(ResponseCode.SUCCESS, null, List.of(new CalendarResponse.CalendarInfo(
                                "20261201", List.of(new CalendarResponse.DateInfo("20261210", "DEDUCTION", "Payment", null))))));
            }
        };
        AppComponent component = (AppComponent) made(AppComponent.class);
        component.appLifecycleProvider = new ObjectFactory(app)::createHelper;
        component.contextProvider = () -> app;
        component.configProvider = () -> repository;
        component.calendarModelProvider = () -> cards;
        ServiceHost screens = (ServiceHost) made(ServiceHost.class);
        Field source = ServiceHost.class.getField("source");
        source.setAccessible(true);
        source.set(screens, component);
        app.appComponentField((code, args) -> screens); // code 360: the screens' subcomponent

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
        seen.add(progress());
        assertEquals(List.of("ProgressDialogFragment true", "none"), seen);
    }
}
