/*
 * Adapts a service call for a suspending caller. The call is first transformed by a function and
 * then awaited on the caller's continuation, and a failure is resumed as an error.
 */
package app.core;

public final class ConvertingRequest<ResponseT> extends ServiceMethod2<ResponseT, Object> {

    public final QueryFunction<ResponseT, Subscription2<ResponseT>> converter;

    public ConvertingRequest(ServiceMethod3 serviceMethod, Dispatchable13 callAdapter, Converter3<ResponseBody2, ResponseT> converter, QueryFunction<ResponseT, Subscription2<ResponseT>> converterFunction) {
        super(serviceMethod, callAdapter, converter);
        this.converter = converterFunction;
    }

    @Override
    public Object adapt(Subscription2<ResponseT> response, Object[] args) {
        Object result;
        Subscription2<ResponseT> adaptedCall = converter.transform(response);
        // The continuation is taken from the last argument, so args must be non-empty and must end
        // with it.
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) args[args.length - 1];
        try {
            result = CoroutineHelpersKt.awaitChannel(adaptedCall, continuation);
        } catch (Exception e) {
            result = CoroutineHelpersKt.suspendWithError(e, continuation);
        }
        return result;
    }

    @Override
    public Object invoke(int opcode, Object... params) {
        // Only remainder 2 adapts here; other keys go to the parent already reduced.
        int key = opcode % (0xcf39c92e ^ SeedProvider.getIntKey());
        Object result;
        switch (key) {
            case 2:
                result = adapt((Subscription2<ResponseT>) params[0], (Object[]) params[1]);
                break;
            default:
                result = super.invoke(key, params);
                break;
        }
        return result;
    }
}
