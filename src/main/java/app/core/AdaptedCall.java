/*
 * Adapts a call object into the caller's return type by handing it to the stored QueryFunction.
 * Every entry point runs through one switch, keyed by the opcode's remainder against a divisor
 * mixed from SeedProvider's key, and any remainder it does not match falls through to
 * ServiceMethod2.
 */
package app.core;

public final class AdaptedCall<ResponseT, ReturnT> extends ServiceMethod2<ResponseT, ReturnT> {
    public final QueryFunction<ResponseT, ReturnT> adapter;

    public AdaptedCall(ServiceMethod3 requestFactory, Dispatchable13 callFactory,
            Converter3<ResponseBody2, ResponseT> responseConverter, QueryFunction<ResponseT, ReturnT> adapter) {
        super(requestFactory, callFactory, responseConverter);
        this.adapter = adapter;
    }

    @Override
    public ReturnT adapt(Subscription2<ResponseT> call, Object[] args) {
        return (ReturnT) dispatchInternal(315338, call, args);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return dispatchInternal(opcode, args);
    }

    private Object dispatchInternal(int opcode, Object... args) {
        // Java's % follows the sign of the dividend, so a positive opcode always gives a
        // nonnegative key.
        int key = opcode % (0xcf39c92e ^ SeedProvider.getIntKey());
        switch(key)
        {
            case 2:
                Subscription2<ResponseT> call = (Subscription2<ResponseT>) args[0];
                Object[] callArgs = (Object[]) args[1];
                // The adapter sees only the call, and its transform result is returned unchanged
                // for adapt to cast.
                return adapter.transform(call);

            default:
                // The parent receives the reduced key, not the raw opcode.
                return super.dispatch(key, args);
        }
    }
}
