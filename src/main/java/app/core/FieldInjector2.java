package app.core;

/** Injects the service-merger screen (LaunchActivity): the stored cards and the app's settings. */
public final class FieldInjector2 implements Consumer<LaunchActivity> {
    private final ValueProvider3<CalendarModel> cardsProvider;
    private final ValueProvider3<Config> configProvider;

    public FieldInjector2(ValueProvider3<CalendarModel> cardsProvider, ValueProvider3<Config> configProvider) {
        this.cardsProvider = cardsProvider;
        this.configProvider = configProvider;
    }

    public static Consumer<LaunchActivity> create(ValueProvider3<CalendarModel> cardsProvider, ValueProvider3<Config> configProvider) {
        return new FieldInjector2(cardsProvider, configProvider);
    }

    @Override
    public void accept(LaunchActivity activity) {
        activity.key = cardsProvider.get();
        activity.navigator = configProvider.get();
    }
}
