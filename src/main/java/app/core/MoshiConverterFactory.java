package app.core;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import java.io.IOException;
import java.io.InputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.nio.channels.Channels;
import java.nio.charset.StandardCharsets;

/**
 * The JSON converter factory that the DI module hands to the Retrofit builders (made
 * from its Moshi; Retrofit's MoshiConverterFactory): response bodies are read as JSON into the
 * method's type, @Body values are written as JSON.
 */
public final class MoshiConverterFactory extends ConverterFactory {
    private static final ByteSource2 MEDIA_TYPE = (ByteSource2) ByteSource2.dispatch(8, "application/json; charset=UTF-8");

    public final Moshi moshi;

    private MoshiConverterFactory(Moshi moshi) {
        this.moshi = moshi;
    }

    public static MoshiConverterFactory create(Moshi moshi) {
        if (moshi == null) throw new NullPointerException("moshi == null");
        return new MoshiConverterFactory(moshi);
    }

    @Override
    public Converter3<ResponseBody2, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        final JsonAdapter<Object> adapter = moshi.adapter(type);
        return (Converter3<ResponseBody2, Object>) body -> {
            try (InputStream in = Channels.newInputStream(body.getSource())) {
                return adapter.fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            } catch (IOException e) {
                throw MoshiConverterFactory.<RuntimeException>sneakyThrow(e);
            } finally {
                body.close();
            }
        };
    }

    @Override
    public Converter3<?, Frame> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                     Annotation[] methodAnnotations, Retrofit retrofit) {
        final JsonAdapter<Object> adapter = moshi.adapter(type);
        return (Converter3<Object, Frame>) value -> {
            byte[] json = adapter.toJson(value).getBytes(StandardCharsets.UTF_8);
            return new BufferedBytes(json, MEDIA_TYPE, json.length, 0);
        };
    }

    /** Rethrows a checked exception undeclared, as the converters of the copied Retrofit do. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
