// Stand-in for Retrofit's RxJava 2 call adapter (adapter-rxjava2's call adapter factory, whose jar is built on the real
// Retrofit and RxJava, not on the tree's copies), for the one return type the card API (ApiService) answers: Single.
// Subscribing runs the call (enqueued, so on the client's threads): a successful answer's body is the Single's value,
// any other answer an HttpException, a failed call its error. Disposing cancels the call.
package app.core;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class SingleCallAdapterFactory extends ConverterFactory3 {

    @Override
    public QueryFunction<?, ?> createConverter(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        if (getRawType(returnType) != Single.class) return null;
        if (!(returnType instanceof ParameterizedType)) {
            throw new IllegalStateException("Single return type must be parameterized as Single<Foo>");
        }
        return new SingleAdapter(ArgumentException.getTypeArgument(0, (ParameterizedType) returnType));
    }

    @Override
    public Object invoke(int code, Object... args) {
        return null;
    }

    static final class SingleAdapter implements QueryFunction<Object, Single<Object>> {
        private final Type responseType;

        SingleAdapter(Type responseType) {
            this.responseType = responseType;
        }

        @Override
        public Object dispatch(int code, Object... args) {
            return code % (0xcf39c92e ^ SeedProvider.getIntKey()) == 2053 ? responseType : null;
        }

        @Override
        public Single<Object> transform(Subscription2<Object> call) {
            return new Single<Object>() {
                @Override
                public void subscribeActual(Observer2<? super Object> observer) {
                    // each subscriber runs its own copy of the call
                    Subscription2<Object> running = call.copy();
                    observer.onSubscribe(running::cancel);
                    running.subscribe(new ResultCallback3<Object>() {
                        @Override
                        public void onResponse(Subscription2<Object> c, Validated<Object> response) {
                            if (c.isDisposed()) return;
                            if (response.condition.isSuccessful()) {
                                observer.onSuccess(response.value);
                            } else {
                                observer.onError(new HttpException(response));
                            }
                        }

                        @Override
                        public void onFailure(Subscription2<Object> c, Throwable t) {
                            if (!c.isDisposed()) observer.onError(t);
                        }
                    });
                }
            };
        }
    }
}
