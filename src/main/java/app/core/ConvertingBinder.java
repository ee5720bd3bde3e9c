/*
 * Subscribes a value by converting it to a string and sending the key with that string to the
 * observer. Null values, and values the converter maps to null, are skipped without sending
 * anything. The key is required to be non-null when the binder is built. Codes not handled here go
 * to the superclass's invoke.
 */
package app.core;

import java.util.Objects;

public final class ConvertingBinder<T> extends Observable3<T> {

    public final String key;
    public final Converter3<T, String> converter;

    public ConvertingBinder(String key, Converter3<T, String> converter) {
        // Rejects a null key with a NullPointerException carrying a decoded message, before any
        // field is set.
        Objects.requireNonNull(key, HashUtils.decodeWithKeys("", (short) (SlotTable.mainClassHash() ^ 21239), (short) (SlotTable.mainClassHash() ^ 12578)));
        this.key = key;
        this.converter = converter;
    }

    @Override
    public void subscribeActual(RequestBuilder3 observer, T value) {
        handleBind(180193, observer, value);
    }

    private Object handleBind(int op1, Object... op2) {
        int op = op1 % (0xcf39c92e ^ SeedProvider.getIntKey());
        switch (op) {

            case 1:
                RequestBuilder3 out = (RequestBuilder3) op2[0];
                Object value = op2[1];

                // Nothing is dispatched for a null value or a null conversion, so the observer
                // only ever receives non-null pairs.
                if (value != null) {
                    String stringValue = converter.convert((T) value);
                    if (stringValue != null) {
                        out.dispatch(360386, key, stringValue);
                    }
                }
                return null;

            default:
                // The superclass receives the reduced code op rather than op1.
                return super.invoke(op, op2);
        }
    }

    @Override
    public Object invoke(int op1, Object... op2) {
        return handleBind(op1, op2);
    }
}
