/*
 * Fills four fields of a CardApplication (lifecycleTracker, settings, session, prefsSource) from
 * four ValueProvider3 instances, reading each with get() at the moment of injection. The static
 * factory create goes through invokeStatic, whose case 4 builds the instance from its four
 * arguments in order. accept does the assignment and rejects a null application.
 */
package app.core;

public final class ComponentInjector implements Consumer<CardApplication> {
    public final ValueProvider3<AppLifecycle> primaryProvider;

    public final ValueProvider3<ConfigSource2> secondaryProvider;

    public final ValueProvider3<CalendarModel> tertiaryProvider;

    public final ValueProvider3<ClockSource> quaternaryProvider;


    public ComponentInjector(
            ValueProvider3<AppLifecycle> appStateProvider,
            ValueProvider3<ConfigSource2> configProvider,
            ValueProvider3<CalendarModel> calendarProvider,
            ValueProvider3<ClockSource> clockProvider) {
        this.primaryProvider = appStateProvider;
        this.secondaryProvider = configProvider;
        this.tertiaryProvider = calendarProvider;
        this.quaternaryProvider = clockProvider;
    }

    public static Consumer<CardApplication> create(
            ValueProvider3<AppLifecycle> appStateProvider,
            ValueProvider3<ConfigSource2> configProvider,
            ValueProvider3<CalendarModel> calendarProvider,
            ValueProvider3<ClockSource> clockProvider) {
        // The result is only cast, so a code that does not reach the constructing case gives null
        // here rather than an exception.
        return (Consumer<CardApplication>) invokeStatic(120132, appStateProvider, configProvider, calendarProvider, clockProvider);
    }

    public static Object invokeStatic(int code, Object... args) {
        switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 4: {
                // Arguments are read by position with unchecked casts, so fewer than four
                // arguments cause an ArrayIndexOutOfBoundsException.
                ValueProvider3 appStateProvider = (ValueProvider3) args[0];
                ValueProvider3 configProvider = (ValueProvider3) args[1];
                ValueProvider3 calendarProvider = (ValueProvider3) args[2];
                ValueProvider3 clockProvider = (ValueProvider3) args[3];
                return new ComponentInjector(appStateProvider, configProvider, calendarProvider, clockProvider);
            }
            default:
                return null;
        }
    }

    @Override
    public Object invoke(int code, Object... args) {
        switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1:
                accept((CardApplication) args[0]);
                break;
            case 2636:
                invoke(146407, (CardApplication) args[0]);
                break;
            default:
                return null;
        }
        return null;
    }

    @Override
    public void accept(CardApplication app) {
        if (app == null) {
            // A null application is rejected with a NullPointerException whose message is built
            // one code point at a time, each shifted back through its CharMapper by a key that
            // depends on the index.
            short key = (short) (MersenneRandom.nextInt() ^ 0xffffdf96);
            short step = (short) (MersenneRandom.nextInt() ^ 0xffffba31);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.nextCodePoint();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                int offset = mapper.toIndex(codePoint);
                short[] keys = DecodeKeys.VALUES;
                codePoints[index] = mapper.fromIndex(offset - (keys[index % keys.length] ^ index * step + key));
                index++;
            }
            throw new NullPointerException(new String(codePoints, 0, index));
        } else {
            // Each provider is asked again on every accept call, so whether the same object is
            // reused depends on that provider and not on this class.
            app.lifecycleTracker = this.primaryProvider.get();
            app.settings = this.secondaryProvider.get();
            app.session = this.tertiaryProvider.get();
            app.prefsSource = this.quaternaryProvider.get();
        }
    }
}
