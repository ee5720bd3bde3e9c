package app.core;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import java.lang.reflect.Field;
import jp.co.welnolia.cardapp.model.domain.CardColor;
import jp.co.welnolia.cardapp.model.domain.CardType;

// What the screens' tests share: the app without its start-up, the components as its hidden factories would set them,
// a stored card, and the progress dialog as a screen shows it.
final class Components {
    // The manifest's application, its start-up (a hidden call first) left out.
    public static class App extends CardApplication {
        @Override public void onCreate() { }
    }

    // The repository (DefaultConfigProvider is both): each test answers the calls its screen makes.
    static class Repository implements ConfigProvider, DataRepository {
        @Override public void cardType(String sid, String password, ResponseCallback<CardType> callback) { }
        @Override public void login(String sid, String password, boolean autoLogin, ResponseCallback<LoginSession> callback) { }
        @Override public void vtCheck(String cardNumber, ResponseCallback<CardType> callback) { }
        @Override public void calendar(ResponseCallback<ScheduleDays> callback) { }
        @Override public void topInfo(LoginSession card, ResponseCallback<TopPageData> callback) { }
        @Override public void autoLogin(LoginSession card, ResponseCallback<LoginSession> callback) { }
        @Override public void payment(LoginSession card, ResponseCallback<PaymentItem> callback) { }
    }

    static LoginSession card() {
        return new CardSession("user1", "Card", "1234", null, false, null, true, true, CardColor.defaultColor(),
                null, null, null, null, null, null, false, null, null);
    }

    // The components' constructors run only hidden factories: they are made without them, their providers set.
    static Object made(Class<?> type) throws Exception {
        Field unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
        unsafe.setAccessible(true);
        return unsafe.getType().getMethod("allocateInstance", Class.class).invoke(unsafe.get(null), type);
    }

    // The app's component with the repository and the card store, and its screens' subcomponent (code 360).
    static void provide(App app, Repository repository, DefaultCalendarModel cards) throws Exception {
        AppComponent component = (AppComponent) made(AppComponent.class);
        component.appLifecycleProvider = new ObjectFactory(app)::createHelper;
        component.contextProvider = () -> app;
        component.configProvider = () -> repository;
        component.calendarModelProvider = () -> cards;
        ServiceHost screens = (ServiceHost) made(ServiceHost.class);
        Field source = ServiceHost.class.getField("source");
        source.setAccessible(true);
        source.set(screens, component);
        app.appComponentField((code, args) -> screens);
    }

    static String progress(FragmentActivity host) {
        Fragment dialog = host.getSupportFragmentManager().findFragmentByTag(""); // the tag is hidden
        return dialog == null ? "none" : dialog.getClass().getSimpleName() + " " + ((DialogFragment) dialog).getDialog().isShowing();
    }
}
