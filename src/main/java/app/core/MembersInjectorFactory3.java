/*
 * Fills the five injected fields of a StartFragment from five providers. create, through
 * dispatchStatic case 4, or the constructor stores the providers. accept sends the instance
 * through dispatch to injectMembers, which throws NullPointerException for a null instance and
 * otherwise calls get on each provider and assigns the result. The providers are queried on every
 * injection, so what a field receives depends on that provider's own get rather than on anything
 * cached here.
 */
package app.core;

public final class MembersInjectorFactory3 implements Consumer {
    public final ValueProvider3<ClockSource> prefsHolderProvider;
    public final ValueProvider3<ServiceHandle2> presenterProvider;
    public final ValueProvider3<CalendarModel> navigatorProvider;
    public final ValueProvider3<Config> appConfigProvider;
    public final ValueProvider3<LoginModel> loginFlowProvider;

    @Override
    public Object invoke(int opcode, Object... args) {
        return dispatch(opcode, args);
    }

    public Object dispatch(int opcode, Object... args) {
        switch (opcode % (0xcf39c92e ^ app.core.SeedProvider.getIntKey())) {
            case 1: injectMembers((StartFragment) args[0]);return null;
            // Case 2636 re-enters invoke with another number, so it reaches injectMembers only if
            // that number's remainder is 1.
            case 2636: invoke(195209, ((StartFragment) args[0]));return null;
        }
        return null;
    }

    public MembersInjectorFactory3(
            ValueProvider3<ClockSource> prefsHolderProvider,
            ValueProvider3<ServiceHandle2> presenterProvider,
            ValueProvider3<CalendarModel> navigatorProvider,
            ValueProvider3<Config> appConfigProvider,
            ValueProvider3<LoginModel> loginFlowProvider) {
        // The providers are stored as given with no null check, so a null provider fails only when
        // injectMembers later calls get on it.
        this.prefsHolderProvider = prefsHolderProvider;
        this.presenterProvider = presenterProvider;
        this.navigatorProvider = navigatorProvider;
        this.appConfigProvider = appConfigProvider;
        this.loginFlowProvider = loginFlowProvider;
    }

    public static Consumer<StartFragment> create(
            ValueProvider3<ClockSource> prefsHolderProvider,
            ValueProvider3<ServiceHandle2> presenterProvider,
            ValueProvider3<CalendarModel> navigatorProvider,
            ValueProvider3<Config> appConfigProvider,
            ValueProvider3<LoginModel> loginFlowProvider) {
        // The five providers are passed in constructor order, and case 4 of dispatchStatic casts
        // them back by position. Any other remainder makes create return null.
        return (Consumer<StartFragment>) dispatchStatic(281554, prefsHolderProvider, presenterProvider, navigatorProvider,
                appConfigProvider, loginFlowProvider);
    }

    public static Object dispatchStatic(int opcode, Object... args) {
        switch (opcode % (0xcf39c92e ^ app.core.SeedProvider.getIntKey())) {
            case 4: return new MembersInjectorFactory3(
                    (ValueProvider3<ClockSource>) args[0],
                    (ValueProvider3<ServiceHandle2>) args[1],
                    (ValueProvider3<CalendarModel>) args[2],
                    (ValueProvider3<Config>) args[3],
                    (ValueProvider3<LoginModel>) args[4]);
        }
        return null;
    }

    @Override
    public void accept(Object instance) {
        dispatch(314218, instance);
    }

    private void injectMembers(StartFragment instance) {
        // A null fragment is rejected before any provider is queried, so no provider's get runs
        // for it.
        if (instance == null) {
            short key = (short) (app.core.KeySource.getIntKey() ^ 0x7d9b);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            // 解码异常信息
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                codes[count] = codec.fromValue((key ^ count) + codec.toValue(codePoint));
                count++;
            }
            String message = new String(codes, 0, count);
            throw new NullPointerException(message);
        }
        // Each field takes a fresh get result in this order. If a provider throws, the fields
        // after it keep their previous values.
        instance.prefsHolder = prefsHolderProvider.get();
        instance.presenter = presenterProvider.get();
        instance.navigator = navigatorProvider.get();
        instance.appConfig = appConfigProvider.get();
        instance.loginFlow = loginFlowProvider.get();
    }
}
