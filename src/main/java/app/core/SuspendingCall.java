package app.core;

/**
 * The service method of a Kotlin suspend function that returns the body (Retrofit's
 * SuspendForBody): it adapts the call and suspends until the body arrives, or null where allowed.
 */
public final class SuspendingCall<ResponseT> extends ServiceMethod2<ResponseT, Object> {
    public final QueryFunction<ResponseT, Subscription2<ResponseT>> callAdapter;
    public final boolean isNullable;

    public SuspendingCall(ServiceMethod3 requestFactory, Dispatchable13 callFactory,
            Converter3<ResponseBody2, ResponseT> responseConverter,
            QueryFunction<ResponseT, Subscription2<ResponseT>> callAdapter, boolean isNullable) {
        super(requestFactory, callFactory, responseConverter);
        this.callAdapter = callAdapter;
        this.isNullable = isNullable;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object adapt(Subscription2<ResponseT> call, Object[] args) {
        Subscription2<ResponseT> adaptedCall = callAdapter.transform(call);
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) args[args.length - 1];
        try {
            return isNullable
                    ? CoroutineHelpersKt.awaitResult(adaptedCall, continuation)
                    : CoroutineHelpersKt.awaitValue(adaptedCall, continuation);
        } catch (Exception e) {
            return CoroutineHelpersKt.suspendWithError(e, continuation);
        }
    }
}
