/*
 * Acts as a dependency-injection component for the app's screens: each register or inject call
 * hands an activity, fragment or service to a member injector, and each presenter or getter builds
 * or fetches an object from providers read off the AppComponent. The injector consumers and lazy
 * sources are fields built in one setup case of invoke, which reads this.source, so the
 * constructor stores the source before calling invoke. Register and getter methods forward through
 * invoke with a key whose remainder selects the consumer or source. A calendar SessionStore is
 * created on first use and shared by the calendar fragment and presenter.
 */
package app.core;

import android.content.Context;
import io.realm.RealmConfiguration;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import jp.co.welnolia.cardapp.data.AppPrefs;

public final class ServiceHost implements PaymentComponent {
    /**
     * Every failure inside, including the checked exceptions from class loading and reflection, is
     * rethrown unchanged by the catch below. A key remainder that no case handles returns null,
     * and the typed getters pass that null on.
     */
    public Object invoke(int key, Object... args) {
        try {
            switch(key % (0xcf39c92e ^ SeedProvider.getIntKey())) {
                case 3:
                    // Builds each member-injector consumer from the providers it needs. One
                    // provider field can feed several injectors: the one read with code 307836
                    // goes to five of the injectors built here.
                    this.injectionTargetRegistry = InjectorFactory2.create((ValueProvider3)AppComponent.readField(307836, this.source), (ValueProvider3)AppComponent.readField(322853, this.source), (ValueProvider3)AppComponent.readField(232758, this.source), (ValueProvider3)AppComponent.readField(315347, this.source), (ValueProvider3)AppComponent.readField(195220, this.source));
                    this.launchActivityRegistry = FieldInjector2.create((ValueProvider3)AppComponent.readField(232758, this.source), (ValueProvider3)AppComponent.readField(315347, this.source));
                    this.cardSelectRegistry = ProviderInjector.create((ValueProvider3)AppComponent.readField(232758, this.source), (ValueProvider3)AppComponent.readField(315347, this.source), (ValueProvider3)AppComponent.readField(307836, this.source), (ValueProvider3)AppComponent.readField(195220, this.source));
                    this.termsRegistry = SessionMembersInjector.create((ValueProvider3)AppComponent.readField(307836, this.source), (ValueProvider3)AppComponent.readField(315347, this.source));
                    this.passcode2Registry = DualProviderFactory.create((ValueProvider3)AppComponent.readField(168943, this.source), (ValueProvider3)AppComponent.readField(307836, this.source));
                    this.passcodeRegistry = MemberInjector.create((ValueProvider3)AppComponent.readField(307836, this.source));
                    this.sessionRegistry = FieldInjector.create((ValueProvider3)AppComponent.readField(168943, this.source), (ValueProvider3)AppComponent.readField(30036, this.source), (ValueProvider3)AppComponent.readField(232758, this.source));
                    this.webFragmentRegistry = ProviderPair.of((ValueProvider3)AppComponent.readField(315347, this.source), (ValueProvider3)AppComponent.readField(240261, this.source));
                    // These two providers become, in order, the arguments of the static factory
                    // method found by reflection.
                    ValueProvider3 object2 = (ValueProvider3)AppComponent.readField(86348, this.source);
                    ValueProvider3 object3 = (ValueProvider3)AppComponent.readField(210231, this.source);
                    // The factory class, its two parameter types and its method name are resolved reflectively.
                    short s6 = (short)(SlotTable.mainClassHash() ^ 0x579);
                    int[] codes = new int["".length()];
                    CharStream charStream = new CharStream("");
                    int i = 0;
                    while (charStream.hasMore()) {
                        int next = charStream.nextChar();
                        CodeStrategy strategy = CodeStrategy.forCode(next);
                        codes[i] = strategy.shift(s6 + s6 + i + strategy.offset(next));
                        i++;
                    }
                    Class<?> clazz2 = Class.forName(new String(codes, 0, i));
                    short s7 = (short)(SeedTable.getCachedIndex() ^ 0x7104);
                    int[] codes1 = new int["".length()];
                    CharStream charStream1 = new CharStream("");
                    int i1 = 0;
                    while (charStream1.hasMore()) {
                        int next = charStream1.nextChar();
                        CodeStrategy strategy = CodeStrategy.forCode(next);
                        codes1[i1] = strategy.shift(strategy.offset(next) - (s7 + s7 + i1));
                        i1++;
                    }
                    Class<?> clazz3 = Class.forName(new String(codes1, 0, i1));
                    short s8 = (short)(SeededRandom.nextSecureInt() ^ 0x3c95);
                    short s9 = (short)(SeededRandom.nextSecureInt() ^ 0x3e46);
                    int[] codes2 = new int["".length()];
                    CharStream charStream2 = new CharStream("");
                    int i2 = 0;
                    while (charStream2.hasMore()) {
                        int next = charStream2.nextChar();
                        CodeStrategy strategy = CodeStrategy.forCode(next);
                        codes2[i2] = strategy.shift(strategy.offset(next) - (s8 + i2) - s9);
                        i2++;
                    }
                    Class<?> clazz4 = Class.forName(new String(codes2, 0, i2));
                    Object[] objectArray = new Object[]{object2, object3};
                    short s10 = (short)(SecureRandomSource.nextInt2() ^ 0xffffc2db);
                    short s11 = (short)(SecureRandomSource.nextInt2() ^ 0xfffff216);
                    // The method is looked up by name with exactly the two resolved parameter
                    // types, so it must be declared on that class itself; getDeclaredMethod does
                    // not find an inherited one.
                    Method method = clazz2.getDeclaredMethod(PermissionHelper.decodeScrambled("", s10, s11), clazz3, clazz4);
                    Object object;
                    try {
                        method.setAccessible(true);
                        // The receiver is null, so the factory method must be static;
                        // setAccessible lets a non-public one be called.
                        object = method.invoke(null, objectArray);
                    }
                    catch (InvocationTargetException invocationTargetException) {
                        // Unwrapping the InvocationTargetException rethrows what the factory
                        // itself threw instead of the reflection wrapper.
                        throw invocationTargetException.getCause();
                    }
                    // The factory's result is kept in plugin and also wrapped as the consumer that
                    // registers PdfDownloadService instances.
                    this.pdfDownloadRegistry = ProviderSubscriber.of(this.plugin = (ValueProvider3)object);
                    // The three sources read by the getters are wrapped by Lazy.singletonOf here;
                    // the getter cases only call get on them.
                    this.appRegistrySource = Lazy.singletonOf(ServiceFactory3.of((ValueProvider3)AppComponent.readField(322853, this.source), (ValueProvider3)AppComponent.readField(232758, this.source)));
                    this.localeSource = Lazy.singletonOf(ServiceFactory.create((ValueProvider3)AppComponent.readField(86348, this.source), (ValueProvider3)AppComponent.readField(168943, this.source), (ValueProvider3)AppComponent.readField(232758, this.source), (ValueProvider3)AppComponent.readField(307836, this.source)));
                    this.scopedServiceSource = Lazy.singletonOf(ReflectiveProviderFactory.create((ValueProvider3)AppComponent.readField(86348, this.source), (ValueProvider3)AppComponent.readField(168943, this.source)));
                    return null;
                case 189:
                    LaunchActivity launchActivity = (LaunchActivity)args[0];
                    this.launchActivityRegistry.accept(launchActivity);
                    return null;
                case 195:
                    // Getter cases return whatever the wrapped source gives. The typed getters
                    // cast it, so a wrong type fails there with ClassCastException.
                    object = this.scopedServiceSource.get();
                    return object;
                case 215:
                    PdfDownloadService pdfDownloadService = (PdfDownloadService)args[0];
                    this.pdfDownloadRegistry.accept(pdfDownloadService);
                    return null;
                case 234:
                    PasscodeActivity passcodeActivity = (PasscodeActivity)args[0];
                    this.passcodeRegistry.accept(passcodeActivity);
                    return null;
                case 247:
                    InjectedComponent injectionTarget = (InjectedComponent)args[0];
                    this.injectionTargetRegistry.accept(injectionTarget);
                    return null;
                case 265:
                    SessionActivity sessionActivity = (SessionActivity)args[0];
                    this.sessionRegistry.accept(sessionActivity);
                    return null;
                case 354:
                    CardSelectActivity2 cardSelectActivity2 = (CardSelectActivity2)args[0];
                    this.cardSelectRegistry.accept(cardSelectActivity2);
                    return null;
                case 1070:
                    LoginActivity termsActivity2 = (LoginActivity)args[0];
                    this.termsRegistry.accept(termsActivity2);
                    return null;
                case 1077:
                    object = this.localeSource.get();
                    return object;
                case 2647:
                    PasscodeActivity2 passcodeActivity2 = (PasscodeActivity2)args[0];
                    this.passcode2Registry.accept(passcodeActivity2);
                    return null;
                case 3168:
                    object = this.appRegistrySource.get();
                    return object;
                case 3338:
                    WebFragment webFragment = (WebFragment)args[0];
                    this.webFragmentRegistry.accept(webFragment);
                    return null;
            }
            return null;
        }
        catch (Throwable thrown) {
            // rethrow's type parameter is erased, so a checked Throwable escapes unwrapped. The
            // RuntimeException return type exists only so this line can be written as a throw.
            throw ServiceHost.<RuntimeException>rethrow(thrown);
        }
    }

    public void registerLaunchActivity(LaunchActivity launchActivity) {
        this.invoke(52745, launchActivity);
    }

    public AppRegistry getAppRegistry() {
        Object object = this.invoke(175852, new Object[0]);
        return (AppRegistry)object;
    }

    public void registerWebFragment(WebFragment webFragment) {
        this.invoke(44632, webFragment);
    }

    public void registerPdfDownloadService(PdfDownloadService pdfDownloadService) {
        this.invoke(266749, pdfDownloadService);
    }

    public ServiceHost(AppComponent appComponent, EmptyHolder13 emptyHolder13) {
        this.source = appComponent;
        // Setup needs source, so it is assigned before the invoke call. The holder is passed
        // through Preconditions6.checkNotNull before being stored in config.
        this.config = Preconditions6.checkNotNull(emptyHolder13);
        this.invoke(337863, new Object[0]);
    }

    public LocaleSource getLocaleSource() {
        Object object = this.invoke(286381, new Object[0]);
        return (LocaleSource)object;
    }

    public void registerSessionActivity(SessionActivity sessionActivity) {
        this.invoke(139163, sessionActivity);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    public McHandle getScopedService() {
        Object object = this.invoke(71521, new Object[0]);
        return (McHandle)object;
    }

    /**
     * The extra marker argument is ignored; this delegates to the two-argument constructor.
     */
    public ServiceHost(AppComponent appComponent, EmptyHolder13 emptyHolder13, EmptyMarker7 emptyMarker7) {
        this(appComponent, emptyHolder13);
    }

    public void registerPasscodeActivity(PasscodeActivity passcodeActivity) {
        this.invoke(112854, passcodeActivity);
    }

    public void registerCardSelectActivity(CardSelectActivity2 cardSelectActivity2) {
        this.invoke(139252, cardSelectActivity2);
    }

    public void registerTermsActivity(LoginActivity termsActivity2) {
        this.invoke(91166, termsActivity2);
    }

    // The passcode lock: its prefs source (MemberInjector); the lock and the setup screen take their controller here.
    @Override
    public void inject(PasscodeActivity activity) {
        registerPasscodeActivity(activity);
    }

    @Override
    public PasscodeController passcodeController() {
        Context context = (Context) provided(86348);
        // Each call builds a new PasscodeController from the context provider, the Realm
        // configuration from the component's conditionProvider, and the AppPrefs for that context.
        return new PasscodeController(context, (RealmConfiguration) this.source.conditionProvider.get(), AppPrefs.get(context));
    }

    public void registerPasscodeActivity2(PasscodeActivity2 passcodeActivity2) {
        this.invoke(137791, passcodeActivity2);
    }

    public void registerInjectionTarget(InjectedComponent injectionTarget) {
        this.invoke(105359, injectionTarget);
    }

    // The payment list's presenter (PaymentListActivity), made by ProviderFactory4 from the context, the card store and the repository.
    @Override
    public PaymentListPresenter paymentListPresenter() {
        // A new ProviderFactory4 is created on every call and asked once for its presenter.
        return (PaymentListPresenter) ProviderFactory4.create((ValueProvider3) AppComponent.readField(86348, this.source), (ValueProvider3) AppComponent.readField(232758, this.source), (ValueProvider3) AppComponent.readField(322853, this.source)).get();
    }

    // The notification history (NotificationHistoryActivity): the app's preferences, and its presenter over the object store.
    @Override
    public void inject(NotificationHistoryActivity activity) {
        // Only appPrefsProvider is set, and it wraps the AppPrefs for the context the component
        // provides.
        activity.appPrefsProvider = new AppPrefsProvider(AppPrefs.get(((ValueProvider3<Context>) AppComponent.readField(86348, this.source)).get()));
    }

    @Override
    public NotificationHistoryPresenter notificationHistoryPresenter() {
        // The presenter gets the Realm configuration from the component's conditionProvider at
        // call time.
        return new NotificationHistoryPresenter((RealmConfiguration) this.source.conditionProvider.get());
    }

    // SettingsFragment (s4-settings): its fields from the component's preferences source and launch settings
    // (DependencyInjector), and its presenter over the app's preferences and the launch settings (the passcode lock).
    public void inject(SettingsFragment fragment) {
        // The injector is built from the providers read with codes 307836 and 168943 and applied
        // to the fragment immediately.
        DependencyInjector.create((ValueProvider3<ClockSource>) AppComponent.readField(307836, this.source), (ValueProvider3<ConfigSource2>) AppComponent.readField(168943, this.source)).accept(fragment);
    }

    // ContextMenuActivity (the settings on their own) has no injected members.
    public void inject(ContextMenuActivity activity) {
    }

    public SettingsPresenter settingsPresenter() {
        // Both arguments are read fresh through provided, which calls get on the provider field
        // each time.
        return new SettingsPresenter(AppPrefs.get((Context) provided(86348)), (DefaultConfigSource) provided(168943));
    }

    public Consumer<WebFragment> webFragmentRegistry;
    public Consumer<InjectedComponent> injectionTargetRegistry;
    public Consumer<LaunchActivity> launchActivityRegistry;
    public Consumer<CardSelectActivity2> cardSelectRegistry;
    public Consumer<LoginActivity> termsRegistry;
    public Consumer<PasscodeActivity2> passcode2Registry;
    public Consumer<PasscodeActivity> passcodeRegistry;
    public Consumer<SessionActivity> sessionRegistry;
    /**
     * Holds the object the reflective factory returned during setup; pdfDownloadRegistry wraps the
     * same object.
     */
    public ValueProvider3<DownloadDelegate> plugin;
    public Consumer<PdfDownloadService> pdfDownloadRegistry;
    public ValueProvider3<AppRegistry> appRegistrySource;
    public ValueProvider3<LocaleSource> localeSource;
    public ValueProvider3<McHandle> scopedServiceSource;
    /**
     * The component every provider is read from; it stays fixed for the host's life.
     */
    public final AppComponent source;
    public final EmptyHolder13 config;

    // Card input and card login (CardInputActivity, CardAuthFragment): the login screen's members come from the
    // component's page settings and card model (MembersInjectorFactory2); the card input screen has no injected
    // member. Their presenters take the component's context, repository, card model and login model.
    @Override
    public void inject(CardInputActivity activity) {
    }

    @Override
    public CardInputPresenter cardNumberInputPresenter() {
        return new CardInputPresenter((Context) provided(86348), (ConfigProvider) provided(322853));
    }

    @Override
    public void inject(CardAuthFragment fragment) {
        // The login fragment's members are injected from the providers read with codes 315347 and
        // 232758, in that order.
        MembersInjectorFactory2.create((ValueProvider3) AppComponent.readField(315347, this.source), (ValueProvider3) AppComponent.readField(232758, this.source)).accept(fragment);
    }

    @Override
    public CardAuthenticatePresenter cardAuthenticatePresenter() {
        // Takes four current provider values, including the login model read with code 195220.
        return new CardAuthenticatePresenter((Context) provided(86348), (ConfigProvider) provided(322853), (DefaultCalendarModel) provided(232758), (LoginModel) provided(195220));
    }

    /**
     * Reads the provider field selected by code from the component and returns what its get gives
     * at this moment; nothing is cached here.
     */
    private Object provided(int code) {
        return ((ValueProvider3) AppComponent.readField(code, this.source)).get();
    }

    // The calendar screen (CalendarFragment): the app state, and one SessionStore holding the current card, which
    // its presenter (CalendarPresenterFactory: context, repository, card model, store) loads the calendar of.
    private SessionStore calendarSessionStore;

    @SuppressWarnings("unchecked")
    private SessionStore calendarSessionStore() {
        // Created on first use by either the calendar fragment's inject or calendarPresenter, so
        // both get the same store. The session is set once from the card model's current card and
        // is not updated if that card changes later.
        if (calendarSessionStore == null) {
            calendarSessionStore = new SessionStore();
            // The card model is cast to DefaultCalendarModel to reach getCurrentCard, so any other
            // CalendarModel from this provider fails with ClassCastException.
            CalendarModel model = ((ValueProvider3<CalendarModel>) AppComponent.readField(10, this.source)).get();
            calendarSessionStore.setSession(((DefaultCalendarModel) model).getCurrentCard());
        }
        return calendarSessionStore;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void inject(CalendarFragment fragment) {
        fragment.setAppState(((ValueProvider3<AppLifecycle>) AppComponent.readField(4, this.source)).get());
        fragment.setSessionStore(calendarSessionStore());
    }

    @Override
    @SuppressWarnings("unchecked")
    public CalendarPresenter calendarPresenter() {
        SessionStore store = calendarSessionStore();
        // The store is fetched before the factory is built, and the lambda hands that same store
        // to it, so the presenter and the fragment share it.
        return CalendarPresenterFactory.create((ValueProvider3<android.content.Context>) AppComponent.readField(6, this.source),
                (ValueProvider3<ConfigProvider>) AppComponent.readField(9, this.source),
                (ValueProvider3<CalendarModel>) AppComponent.readField(10, this.source), () -> store).get();
    }

    // StartFragment (s6-hosts): its members (MembersInjectorFactory3), its presenter ServiceHandle2 from ServiceFactory2.
    @Override
    @SuppressWarnings("unchecked")
    public void inject(StartFragment fragment) {
        // ServiceFactory2 is built inline as one of the injector's inputs, from the context,
        // repository and card model providers.
        MembersInjectorFactory3.create((ValueProvider3<ClockSource>) AppComponent.readField(307836, this.source),
                ServiceFactory2.create((ValueProvider3<Context>) AppComponent.readField(86348, this.source), (ValueProvider3<ConfigProvider>) AppComponent.readField(322853, this.source), (ValueProvider3<CalendarModel>) AppComponent.readField(232758, this.source)),
                (ValueProvider3<CalendarModel>) AppComponent.readField(232758, this.source), (ValueProvider3<Config>) AppComponent.readField(315347, this.source),
                (ValueProvider3<LoginModel>) AppComponent.readField(195220, this.source)).accept(fragment);
    }

    // The top page (AttachedFragment): its presenter, as ComponentFactory3 builds it from the component's context,
    // repository, card model, preferences source and login model; no provider gives its Preferences and ServiceDependency.
    @Override
    @SuppressWarnings("unchecked")
    public AppServiceLocator appServiceLocator() {
        // The two lambdas supply null for their inputs on every call.
        return ComponentFactory3.create((ValueProvider3<Context>) AppComponent.readField(6, this.source),
                (ValueProvider3<ConfigProvider>) AppComponent.readField(9, this.source),
                (ValueProvider3<CalendarModel>) AppComponent.readField(10, this.source), () -> null, () -> null,
                (ValueProvider3<ClockSource>) AppComponent.readField(8, this.source),
                (ValueProvider3<LoginModel>) AppComponent.readField(12, this.source)).get();
    }
}
