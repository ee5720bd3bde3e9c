/*
 * Observable3 subclass bound to a reflective Method and a parameter index, which applies a
 * Headers2 value to a RequestBuilder3. Both subscribeActual and invoke pass through invokeMethod.
 * Its coded switch either re-enters itself, rejects a null Headers2 with an ArgumentException
 * built from the bound method and index, or hands the headers to the builder. Codes it does not
 * handle go on to the superclass.
 */
package app.core;

import java.lang.reflect.Method;

public final class MethodInvoker extends Observable3 {
    public final Method method;
    public final int index;

    public MethodInvoker(final Method method, final int index) {
        this.method = method;
        this.index = index;
    }

    private Object invokeMethod(int operation, Object... args) {

        // The operation code is reduced modulo this key, and the remainder picks the case.
        int code = 0xcf39c92e ^ SeedProvider.getIntKey();
        switch(operation % code) {
            case 1:
                // Re-enters invoke with another code, carrying the same two arguments, so that
                // code's remainder selects the real work.
                invoke(289062, (RequestBuilder3) args[0], (Headers2) args[1]);
                return null;
            case 4:

                final RequestBuilder3 requestBuilder3 = (RequestBuilder3)  args[0];
                final Headers2 headers2 = (Headers2) args[1];

                // A null Headers2 is rejected instead of forwarded, and the exception identifies
                // the bound method and parameter index.
                if (headers2 == null) {
                    final Method method2 = this.method;
                    final int index = this.index;
                    final Object[] empty = new Object[0];
                    throw ArgumentException.create( method2, index, ReflectionHelper.decodeStringWithKey("",
                            (short)(PcgRandom.getInt() ^ 0xffff9d14)), empty);
                }

                requestBuilder3.dispatch(33789, headers2);
                return null;
        }
        // Unmatched operations reach Observable3 already reduced by the key.
        return  super.invoke(operation % code, args);
    }

    @Override
    public Object invoke(int param_arg1, Object ... rest) {
        return invokeMethod(param_arg1, rest);
    }

    @Override
    public void subscribeActual(final RequestBuilder3 RequestBuilder3Instance, final Object o) {
        invokeMethod(90097, RequestBuilder3Instance, o);
    }

}
