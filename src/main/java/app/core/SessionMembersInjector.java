package app.core;

/** Injects the terms screen (LoginActivity): the app's state and its settings. */
public final class SessionMembersInjector implements Consumer<LoginActivity> {
    private final ValueProvider3<ClockSource> stateProvider;
    private final ValueProvider3<Config> modelProvider;

    public SessionMembersInjector(ValueProvider3<ClockSource> stateProvider, ValueProvider3<Config> modelProvider) {
        this.stateProvider = stateProvider;
        this.modelProvider = modelProvider;
    }

    public static Consumer<LoginActivity> create(ValueProvider3<ClockSource> stateProvider, ValueProvider3<Config> modelProvider) {
        return new SessionMembersInjector(stateProvider, modelProvider);
    }

    @Override
    public void accept(LoginActivity activity) {
        activity.state = stateProvider.get();
        activity.model = modelProvider.get();
    }
}
