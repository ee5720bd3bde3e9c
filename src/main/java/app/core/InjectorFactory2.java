/*
 * Fills five fields of an InjectedComponent from five providers. create passes the providers in a
 * fixed order to createImpl, which builds the injector. accept then sends the target through
 * injectImpl, which checks it for null and sets each field from its provider's get. Providers are
 * read at each injection, not at construction, so each injection assigns whatever the providers
 * return at that moment.
 */
package app.core;

public final class InjectorFactory2
implements Consumer {
    public final ValueProvider3<ClockSource> clockSourceProvider;
    public final ValueProvider3<ConfigProvider> configProviderProvider;
    public final ValueProvider3<CalendarModel> calendarModelProvider;
    public final ValueProvider3<Config> appConfigProvider;
    public final ValueProvider3<LoginModel> loginModelProvider;

    /**
     * The providers are stored as given and kept for the injector's lifetime.
     */
    public InjectorFactory2(ValueProvider3<ClockSource> valueProvider3, ValueProvider3<ConfigProvider> valueProvider32, ValueProvider3<CalendarModel> valueProvider33, ValueProvider3<Config> valueProvider34, ValueProvider3<LoginModel> valueProvider35) {
        this.clockSourceProvider = valueProvider3;
        this.configProviderProvider = valueProvider32;
        this.calendarModelProvider = valueProvider33;
        this.appConfigProvider = valueProvider34;
        this.loginModelProvider = valueProvider35;
    }

    public static Consumer<InjectedComponent> create(ValueProvider3<ClockSource> valueProvider3, ValueProvider3<ConfigProvider> valueProvider32, ValueProvider3<CalendarModel> valueProvider33, ValueProvider3<Config> valueProvider34, ValueProvider3<LoginModel> valueProvider35) {
        // The five providers go into the argument array in the order createImpl casts them, clock
        // source first and login model last.
        return (Consumer)InjectorFactory2.createImpl(221490, valueProvider3, valueProvider32, valueProvider33, valueProvider34, valueProvider35);
    }

    public static Object createImpl(int n, Object ... arrobject) {
        switch (n % (0xCF39C92E ^ SeedProvider.getIntKey())) {
            case 4: {
                // The casts check only the raw ValueProvider3 type; a provider with the wrong type
                // parameter fails later, when its value is assigned to a field.
                ValueProvider3<ClockSource> valueProvider3 = (ValueProvider3<ClockSource>)arrobject[0];
                ValueProvider3<ConfigProvider> valueProvider32 = (ValueProvider3<ConfigProvider>)arrobject[1];
                ValueProvider3<CalendarModel> valueProvider33 = (ValueProvider3<CalendarModel>)arrobject[2];
                ValueProvider3<Config> valueProvider34 = (ValueProvider3<Config>)arrobject[3];
                ValueProvider3<LoginModel> valueProvider35 = (ValueProvider3<LoginModel>)arrobject[4];
                return new InjectorFactory2(valueProvider3, valueProvider32, valueProvider33, valueProvider34, valueProvider35);
            }
        }
        return null;
    }

    private Object injectImpl(int n, Object ... arrobject) {
        switch (n % (0xCF39C92E ^ SeedProvider.getIntKey())) {
            case 1: {
                InjectedComponent injectedComponent = (InjectedComponent)arrobject[0];
                // A null target throws NullPointerException before any provider is called, so no
                // field is partly set.
                if (injectedComponent == null) {
                    throw new NullPointerException(StringCodec.decodePair("", (short)(MersenneRandom.nextInt() ^ 0xFFFFB62A), (short)(MersenneRandom.nextInt() ^ 0xFFFFE1D3)));
                }
                // Fields are assigned in this order; if one provider throws, the fields before it
                // stay assigned.
                injectedComponent.clockSource = this.clockSourceProvider.get();
                injectedComponent.configProvider = this.configProviderProvider.get();
                injectedComponent.calendarModel = this.calendarModelProvider.get();
                injectedComponent.config = this.appConfigProvider.get();
                injectedComponent.loginModel = this.loginModelProvider.get();
                return null;
            }
            case 2636: {
                // This case re-enters injectImpl through dispatch with another token and the same
                // target.
                this.dispatch(345369, (InjectedComponent)arrobject[0]);
                return null;
            }
        }
        return null;
    }

    @Override
    public Object dispatch(int n, Object ... arrobject) {
        return this.injectImpl(n, arrobject);
    }

    @Override
    public void accept(Object object) {
        this.injectImpl(77716, object);
    }
}
