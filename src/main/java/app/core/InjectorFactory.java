/*
 * Fills six fields of a BooleanConverter from six providers. Callers build the factory through
 * create or the switch-driven construct, then call accept once per instance. Each call asks every
 * provider for a value again, so a provider that returns new objects gives each instance its own.
 * A null instance fails with a NullPointerException before any field is written.
 */
package app.core;

public final class InjectorFactory implements Consumer<BooleanConverter> {

    /**
     * Supplies the clock field; each of the other five providers pairs with the field written in
     * accept in the same order.
     */
    public final ValueProvider3<ClockSource> clockProvider;
    public final ValueProvider3<AppLifecycle> configProvider;
    public final ValueProvider3<Config> repositoryProvider;
    public final ValueProvider3<PageArgs> schedulerProvider;
    public final ValueProvider3<CalendarModel> loggerProvider;
    public final ValueProvider3<Preferences> screenProvider;

    public InjectorFactory(ValueProvider3<ClockSource> clockProvider, ValueProvider3<AppLifecycle> configProvider,
                           ValueProvider3<Config> repositoryProvider, ValueProvider3<PageArgs> schedulerProvider,
                           ValueProvider3<CalendarModel> loggerProvider, ValueProvider3<Preferences> screenProvider) {
        this.clockProvider = clockProvider;
        this.configProvider = configProvider;
        this.repositoryProvider = repositoryProvider;
        this.schedulerProvider = schedulerProvider;
        this.loggerProvider = loggerProvider;
        this.screenProvider = screenProvider;
    }

    @Override
    public Object invoke(int switcher, Object... args) {
        switch (switcher % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1:
                accept((BooleanConverter) args[0]);
                return null;
            case 2636:
                invoke(360385, (BooleanConverter) args[0]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void accept(BooleanConverter instance) {
        // Rejecting null first means no provider is called when there is no target.
        if (instance == null) {
            // The exception message is built code point by code point, with each point shifted by
            // key, step and its position.
            short key = (short) (SeedHolder.getIntKey() ^ 0x2e44);
            short step = (short) (SeedHolder.getIntKey() ^ 0x5270);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                codes[length] = codec.fromValue(key + length + codec.toValue(codePoint) + step);
                length++;
            }
            throw new NullPointerException(new String(codes, 0, length));
        }

        // Fields are assigned in the order clock, config, repository, scheduler, logger, screen.
        // If a provider throws, the earlier fields stay set and the later ones are not written.
        instance.clock = clockProvider.get();
        instance.config = configProvider.get();
        instance.repository = repositoryProvider.get();
        instance.scheduler = schedulerProvider.get();
        instance.logger = loggerProvider.get();
        instance.screen = screenProvider.get();
    }

    public static Consumer<BooleanConverter> create(
            ValueProvider3<ClockSource> clockProvider,
            ValueProvider3<AppLifecycle> configProvider,
            ValueProvider3<Config> repositoryProvider,
            ValueProvider3<PageArgs> schedulerProvider,
            ValueProvider3<CalendarModel> loggerProvider,
            ValueProvider3<Preferences> screenProvider) {
        // Returns a new factory on each call; the providers are stored as given, without null
        // checks.
        return new InjectorFactory(clockProvider, configProvider, repositoryProvider, schedulerProvider, loggerProvider, screenProvider);
    }

    public static Object construct(int switcher, Object... args) {
        switch (switcher % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 4:
                // The generic type arguments are unchecked, so a provider of the wrong value type
                // fails only when accept assigns its value.
                return new InjectorFactory((ValueProvider3) args[0], (ValueProvider3) args[1],
                        (ValueProvider3) args[2], (ValueProvider3) args[3],
                        (ValueProvider3) args[4], (ValueProvider3) args[5]);
            default:
                return null;
        }
    }

}
