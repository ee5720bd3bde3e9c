package app.core;

/** Closes the body of a response whose service method returns Void (Retrofit's built-in Void converter), for {@link ConverterFactory2}. */
public final class CloseConverter implements Converter3<ResponseBody2, Void> {
    public static final CloseConverter INSTANCE = new CloseConverter();

    @Override
    public Void convert(ResponseBody2 value) {
        value.close();
        return null;
    }
}
