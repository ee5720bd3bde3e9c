/*
 * Builds call adapters for return types whose raw type is Subscription2 and binds them to a
 * callback executor. createConverter passes the return type, annotations and Retrofit instance
 * into createAdapter. For remainder 1, createAdapter returns null for any other raw type and
 * rejects a non-parameterized Subscription2 with IllegalArgumentException. Otherwise it wraps the
 * first type argument in an ExecutorCallAdapter.
 */
package app.core;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

import retrofit2.SkipCallbackExecutor;

public final class ExecutorCallAdapterFactory extends ConverterFactory3 {
    public final Executor callbackExecutor;

    public ExecutorCallAdapterFactory(Executor executor) {
        this.callbackExecutor = executor;
    }

    private Object createAdapter(int intKey, Object... intKey2) {
        switch (intKey % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1:
                Type type = (Type) intKey2[0];
                Annotation[] annotationArr = (Annotation[]) intKey2[1];
                Retrofit retrofit = (Retrofit) intKey2[2];
                Class rawType = ConverterFactory.getRawType(type);
                Executor executor = null;
                Object obj = null;
                if (rawType == Subscription2.class) {
                    // The adapted type is read from the first type argument, so a raw
                    // Subscription2 with no type argument cannot be adapted.
                    if (!(type instanceof ParameterizedType)) {
                        throw new IllegalArgumentException(TextCodec.decode("",
                                (short) (SeedSource.nextInt() ^ 0x166c), (short) (SeedSource.nextInt() ^ 0x6ac7)));
                    }
                    Type parameterUpperBound = ArgumentException.getTypeArgument(0, (ParameterizedType) type);
                    // Calls marked to skip the executor run their callbacks directly.
                    if (!ArgumentException.hasAnnotation(annotationArr, SkipCallbackExecutor.class)) {
                        executor = this.callbackExecutor;
                        obj = executor;
                    }
                    // When SkipCallbackExecutor is present, executor stays null, so the adapter
                    // gets no executor. obj is overwritten here, so this branch returns the
                    // adapter in both cases.
                    obj = new ExecutorCallAdapter(this, parameterUpperBound, executor);
                }
                return obj;
            default:
                return null;
        }
    }

    @Override
    public Object invoke(int i, Object... objArr) {
        return createAdapter(i, objArr);
    }

    @Override
    public QueryFunction<?, ?> createConverter(Type type, Annotation[] annotationArr, Retrofit retrofit) {
        return (QueryFunction) createAdapter(165177, type, annotationArr, retrofit);
    }
}
