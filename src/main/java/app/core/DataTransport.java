/*
 * Sends typed payloads over one fixed connection. Each send builds a request from the connection
 * event, the payload, the transport name, the serializer and the transformer, then hands it to the
 * sender with a failure callback. Sending without a callback supplies a new FailureReporter, so
 * the sender is always given one.
 */
package app.core;

/**
 * Transport that sends each payload as a request built from its event, name,
 * transformer and serializer.
 *
 * @param <T> the payload type.
 */
public final class DataTransport<T> implements Observable<T> {
    public final TransportEvent2 connection;
    public final Invocable sender;
    public final String name;
    public final StringValue transformer;
    /**
     * Turns each payload into the bytes carried by the request.
     */
    public final Converter<T, byte[]> serializer;

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handleSend(i, objArr);
    }

    public DataTransport(TransportEvent2 connection, String str, StringValue transformer, Converter<T, byte[]> serializer, Invocable sender) {
        this.connection = connection;
        this.name = str;
        this.transformer = transformer;
        this.serializer = serializer;
        this.sender = sender;
    }

    private Object handleSend(int i, Object... objArr) {
        switch (i % (0xcf39c92e ^ ResourceUtil.fromColor())) {
            case 3259:
                addObserverOn((PayloadBase) objArr[0], new FailureReporter());
                return null;
            case 3262:
                // The request is filled in this order: connection, payload, name, serializer,
                // transformer. The last dispatch call yields the finished request, which goes to
                // the sender with the caller's callback.
                this.sender.invoke(231060, (TransformedRequest) ((BaseRequest) ((BaseRequest) ((BaseRequest) ((BaseRequest) TransformedRequest.create(225250))
                        .dispatch(221491, this.connection))
                        .withPayload((PayloadBase) objArr[0]).
                        dispatch(15022, this.name))
                        .withSerializer(this.serializer).dispatch(142654, this.transformer))
                        .dispatch(146407), (FailureCallback2) objArr[1]);

                return null;
            default:
                return null;
        }
    }

    public static Object logError(int i, Object... objArr) {
        switch (i % (0xcf39c92e ^ ResourceUtil.fromColor())) {
            case 2:
                logError(266537, (Exception) objArr[0]);
                return null;
            case 3:
                Exception exc = (Exception) objArr[0];
                return null;
            default:
                return null;
        }
    }

    @Override
    public void addObserver(PayloadBase<T> payload) {
        handleSend(194713, payload);
    }

    @Override
    public void addObserverOn(PayloadBase<T> payload, FailureCallback2 callback) {
        handleSend(85850, payload, callback);
    }
}
