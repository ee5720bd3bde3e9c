package app.core;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.CompletableFuture;

/**
 * Adapts service calls to CompletableFuture (Retrofit's built-in CompletableFuture call adapter
 * factory), which {@link Platform} offers with Java 8 types: the future completes with the body,
 * or with the whole {@link Validated} response when the method asks for it.
 */
public final class BuiltInCallAdapterFactory extends ConverterFactory3 {
    public static final BuiltInCallAdapterFactory INSTANCE = new BuiltInCallAdapterFactory();

    @Override
    public QueryFunction<?, ?> createConverter(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        if (getRawType(returnType) != CompletableFuture.class) return null;
        if (!(returnType instanceof ParameterizedType)) {
            throw new IllegalStateException("CompletableFuture return type must be parameterized");
        }
        Type innerType = ArgumentException.getTypeArgument(0, (ParameterizedType) returnType);
        if (getRawType(innerType) != Validated.class) return new FutureAdapter(innerType, true);
        if (!(innerType instanceof ParameterizedType)) {
            throw new IllegalStateException("Response must be parameterized");
        }
        return new FutureAdapter(ArgumentException.getTypeArgument(0, (ParameterizedType) innerType), false);
    }

    @Override
    public Object invoke(int code, Object... args) {
        return null;
    }

    static final class FutureAdapter implements QueryFunction<Object, CompletableFuture<Object>>, CancelSource {
        private final Type responseType;
        private final boolean bodyOnly;

        FutureAdapter(Type responseType, boolean bodyOnly) {
            this.responseType = responseType;
            this.bodyOnly = bodyOnly;
        }

        @Override
        public Object dispatch(int code, Object... args) {
            return code % (0xcf39c92e ^ SeedProvider.getIntKey()) == 2053 ? responseType : null;
        }

        @Override
        public CompletableFuture<Object> transform(final Subscription2<Object> call) {
            final CompletableFuture<Object> future = new CancellableFuture2(this, call);
            call.subscribe(!bodyOnly ? new CallbackForwarder(this, future) : new ResultCallback3<Object>() {
                @Override
                public void onResponse(Subscription2<Object> c, Validated<Object> response) {
                    if (response.condition.isSuccessful()) {
                        future.complete(response.value);
                    } else {
                        future.completeExceptionally(new IllegalStateException("HTTP " + response.condition.getCode()));
                    }
                }

                @Override
                public void onFailure(Subscription2<Object> c, Throwable t) {
                    future.completeExceptionally(t);
                }

                @Override
                public Object invoke(int opcode, Object... args) {
                    return null;
                }
            });
            return future;
        }
    }
}
