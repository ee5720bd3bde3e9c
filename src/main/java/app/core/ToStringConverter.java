/*
 * Stateless singleton converter that turns a value into a String. One branch calls toString
 * directly, which throws NullPointerException on a null value. Another re-enters invoke with a
 * fixed request number and casts that result to String.
 */
package app.core;

public final class ToStringConverter implements Converter3 {
    public static final ToStringConverter INSTANCE = new ToStringConverter();

    @Override
    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }

    @Override
    public Object convert(Object obj) {
        return dispatch(188518, obj);
    }

    private Object dispatch(int i, Object... args) {
        String string;
        int op = i % (0xcf39c92e ^ SeedProvider.getIntKey());
        if (op == 1) {
            string = args[0].toString();
        } else {
            if (op != 818) {
                return null;
            }
            string = (String) invoke(172685, args[0]);
        }
        return string;
    }
}
