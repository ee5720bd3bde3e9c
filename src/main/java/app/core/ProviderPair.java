package app.core;

/** Injects the in-app web page (WebFragment): the app's settings and the URL resolver. */
public final class ProviderPair implements Consumer<WebFragment> {
    private final ValueProvider3<Config> hostProvider;
    private final ValueProvider3<PageArgs> argsProvider;

    public ProviderPair(ValueProvider3<Config> hostProvider, ValueProvider3<PageArgs> argsProvider) {
        this.hostProvider = hostProvider;
        this.argsProvider = argsProvider;
    }

    public static Consumer<WebFragment> of(ValueProvider3<Config> hostProvider, ValueProvider3<PageArgs> argsProvider) {
        return new ProviderPair(hostProvider, argsProvider);
    }

    @Override
    public void accept(WebFragment fragment) {
        fragment.setHost(hostProvider.get());
        fragment.setArgs(argsProvider.get());
    }
}
