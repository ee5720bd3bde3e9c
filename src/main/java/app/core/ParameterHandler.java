/*
 * Turns one method argument into a converted request part. When subscribeActual receives a
 * non-null value, dispatchValue runs it through the converter and hands the resulting Frame to the
 * RequestBuilder3 under partName. An IOException during conversion is rethrown as a parameter
 * error naming the method and argument index. Null values add nothing.
 */
package app.core;

import java.io.IOException;
import java.lang.reflect.Method;

public final class ParameterHandler<T> extends Observable3<T> {
    /**
     * In the shown code, method and parameterIndex serve only to label conversion errors; partName
     * travels with each converted body.
     */
    public final Method method;
    public final int parameterIndex;
    public final Headers2 partName;
    public final Converter3<T, Frame> converter;
    public ParameterHandler(Method method, int parameterIndex, Headers2 partName, Converter3<T, Frame> converter) {
        this.method = method;
        this.parameterIndex = parameterIndex;
        this.partName = partName;
        this.converter = converter;
    }
    // Routes every public entry point by its operation code.
    private Object dispatchValue(int code, Object... args) {
        // Same remainder routing as the other dispatchers. Unmatched operations go to
        // Observable3.invoke with the reduced value.
        int operation = code % (0xcf39c92e ^ SeedProvider.getIntKey());
        switch (operation) {
            case 1: {
                RequestBuilder3 builder = (RequestBuilder3) args[0];
                Object value = args[1];
                // A null argument is skipped without error, so the part is simply left out of the
                // request.
                if (value != null) {
                    Frame body;
                    try {
                        // This branch never executes; it keeps the IOException catch valid even if
                        // convert declares no checked exception.
                        if (false) {
                            throw (IOException) null;
                        }
                        body = this.converter.convert((T) value);
                    } catch (IOException t) {
                        Method failedMethod = this.method;
                        int failedIndex = this.parameterIndex;
                        StringBuilder message = new StringBuilder()
                                .append(TextUnwrapper.decode("", (short) (MaskSource.value() ^ 0x5b59),
                                (short) (MaskSource.value() ^ 0x80c))).append(value);
                        short mask = (short) (PadSource.value() ^ 0x57df);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasMore()) {
                            int point = reader.nextCode();
                            CharCodec codec = CharCodec.forCode(point);
                            int offset = codec.offset(point);
                            short[] table = KeyTable.values;
                            codes[index] = codec.shift((table[index % table.length] ^ mask + mask + index) + offset);
                            index++;
                        }
                        // The message is a computed prefix, the value, and a computed suffix whose
                        // key is table[i] ^ (2·mask + i) added at each position. The IOException
                        // is passed along as the cause.
                        throw ArgumentException.parameterError(failedMethod, failedIndex, message.append(new String(codes, 0, index)).toString(), t);
                    }
                    // Runs only after a successful conversion, so a value that fails to convert
                    // never reaches the builder.
                    builder.handle(281554, this.partName, body);
                }
                return null;
            }
            default: {
                return super.invoke(operation, args);
            }
        }
    }
    @Override
    public Object invoke(int code, Object... args) {
        return this.dispatchValue(code, args);
    }
    @Override
    public void subscribeActual(RequestBuilder3 builder, T value) {
        this.dispatchValue(86343, builder, value);
    }
}
