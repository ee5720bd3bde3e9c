package app.core;

import java.util.List;

/** The Retrofit instance that the DI module ({@link ObjectFactory}) builds with {@link cbQ} and asks for services with VoC. */
public final class sbQ extends Retrofit {
    public sbQ(Dispatchable13 callFactory, Codec baseUrl, List<ConverterFactory> converterFactories,
               List<ConverterFactory3> callAdapterFactories) {
        super(callFactory, baseUrl, converterFactories, callAdapterFactories);
    }
}
