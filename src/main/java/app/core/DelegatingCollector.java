/*
 * Forwards each element of an array item to a wrapped Observable3: subscribeActual passes the
 * observer and item into a private opcode dispatcher, whose handled case calls the delegate's
 * subscribeActual once per element with the same observer, in index order.
 */
package app.core;

import java.lang.reflect.Array;

public class DelegatingCollector extends Observable3<Object> {

    public final Observable3 delegate;

    public DelegatingCollector(Observable3 delegate) {
        this.delegate = delegate;
    }

    private Object addEachElement(final int opcode, final Object... args) {
        int code = opcode % (0xcf39c92e ^ SeedProvider.getIntKey());
        switch (code) {
            case 1:
                RequestBuilder3 callback = (RequestBuilder3) args[0];
                Object param = args[1];
                // A null item triggers no delegate calls, and an empty array triggers none either;
                // Array.getLength throws IllegalArgumentException when the item is not an array.
                if (param != null) {
                    int len = Array.getLength(param);
                    for (int i = 0; i < len; i++) {
                        delegate.subscribeActual(callback, Array.get(param, i));
                    }
                }
                return null;
            default:
                return super.invoke(code, args);
        }

    }


    @Override
    public Object invoke(final int opcode, final Object... args) {

        return addEachElement(opcode, args);
    }

    @Override
    public void subscribeActual(RequestBuilder3 observer, Object item) {

        addEachElement(60065, observer, item);

    }



}
