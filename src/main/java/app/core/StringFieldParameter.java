/*
 * When subscribeActual gets a non-null value, converts it to a string and adds it to a
 * RequestBuilder3 together with the encoded flag; a null value adds nothing. Opcodes with no local
 * case fall through to the parent's dispatch.
 */
package app.core;

public final class StringFieldParameter<T> extends Observable3<T> {
    public final Converter3<T, String> converter;
    public final boolean encoded;

    public StringFieldParameter(Converter3<T, String> converter, boolean encoded) {
        this.converter = converter;
        this.encoded = encoded;
    }

    private Object dispatchInternal(int opcode, Object... args) {
        int code = opcode % (0xcf39c92e ^ SeedProvider.getIntKey());
        switch (code) {
            case 1:{
                RequestBuilder3 builder = (RequestBuilder3) args[0];
                Object value = args[1];

                T value2 = (T) value;
                if (value2 == null) return null; // Skip null values.
                String fieldValue = converter.convert((T) value);
                // The null argument and encoded are passed through unchanged; what they mean is up
                // to the builder.
                builder.dispatch(48809, fieldValue, null, encoded);
                return null;
            }
        }
        // The parent receives the reduced code rather than the original opcode.
        return super.dispatch(code, args);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return dispatchInternal(opcode, args);
    }

    @Override
    public void subscribeActual(RequestBuilder3 builder, T value) {
        dispatchInternal(22525, builder, value);
    }
}
