/*
 * Adds one named value to a request builder. subscribeActual routes through invoke to
 * addToRequest, which turns the value into a string with the supplied converter and passes the
 * name, that string and the encoded flag to the builder. Any reduced opcode without a branch here
 * goes to the parent's invoke.
 */
package app.core;

import java.util.Objects;

public final class NamedValuePart<T> extends Observable3<T> {
    public final String name;
    public final Converter3<T, String> converter;
    public final boolean encoded;

    public NamedValuePart(String name, Converter3<T, String> valueConverter, boolean encoded) {
        // A null name fails with NullPointerException at construction, not later when the part is
        // applied.
        this.name = Objects.requireNonNull(name, SingleKeyDecoder.decode("", (short) (SeedProvider.getIntKey() ^ 0xffffb82a)));
        this.converter = valueConverter;
        this.encoded = encoded;
    }

    @Override
    public void subscribeActual(RequestBuilder3 request, T value) {
        invoke(7509, request, value);
    }

    private Object addToRequest(int opcode, Object... args) {
        int reduced = opcode % (0xcf39c92e ^ SeedProvider.getIntKey());
        switch (reduced) {
            case 1:{
                RequestBuilder3 builder = (RequestBuilder3) args[0];
                Object value = args[1];
                // A null value, or a converter result of null below, adds nothing, so absent
                // values are skipped without error.
                if (value == null) return null;

                String stringValue = converter.convert((T) value);
                if (stringValue == null) return null;

                builder.dispatch(123889, name, stringValue, encoded);
             return null;
            }
        }
        // The parent receives the already reduced remainder, not the original opcode.
        return super.invoke(reduced, args);
    }

    @Override
    public Object invoke(int opcode, Object... args) {
        return addToRequest(opcode, args);
    }


}
