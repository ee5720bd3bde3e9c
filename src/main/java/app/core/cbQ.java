package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the {@link Retrofit} of the DI module (Retrofit.Builder), through the dispatch codes
 * ObjectFactory uses: case 6 sets the HTTP client, 2 the base URL, 1 adds a converter factory, 3 a call adapter
 * factory (tried before the platform's), 4 builds.
 */
public final class cbQ {
    private Dispatchable13 callFactory;
    private Codec baseUrl;
    private final List<ConverterFactory> converterFactories = new ArrayList<>();
    private final List<ConverterFactory3> callAdapterFactories = new ArrayList<>();

    public Object MTC(int code, Object... args) {
        switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1:
                converterFactories.add((ConverterFactory) args[0]);
                return this;
            case 2: {
                Codec url = new Codec((String) args[0]);
                if (!url.toString().endsWith("/")) {
                    throw new IllegalArgumentException("baseUrl must end in /: " + url);
                }
                baseUrl = url;
                return this;
            }
            case 3:
                callAdapterFactories.add((ConverterFactory3) args[0]);
                return this;
            case 4: {
                if (baseUrl == null) throw new IllegalStateException("Base URL required.");
                if (callFactory == null) throw new IllegalStateException("HTTP client required.");
                Platform platform = Platform.DEFAULT;
                List<ConverterFactory3> adapters = new ArrayList<>(callAdapterFactories);
                adapters.addAll(platform.defaultCallAdapterFactories(null));
                List<ConverterFactory> converters = new ArrayList<>();
                converters.add(new ConverterFactory2());
                converters.addAll(converterFactories);
                converters.addAll(platform.defaultConverterFactories());
                return new Retrofit(callFactory, baseUrl, converters, adapters);
            }
            case 6:
                callFactory = (Dispatchable13) args[0];
                return this;
            default:
                return null;
        }
    }
}
