package app.core;

/** Passes a request body through unchanged (Retrofit's built-in request body converter), for {@link ConverterFactory2}. */
public final class IdentityConverter implements Converter3<Frame, Frame> {
    public static final IdentityConverter INSTANCE = new IdentityConverter();

    @Override
    public Frame convert(Frame value) {
        return value;
    }
}
