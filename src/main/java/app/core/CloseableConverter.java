/*
 * Stateless shared converter that turns a ResponseBody2 into a result through
 * ArgumentException.dispatch and closes the body afterwards. Both convert and dispatch go through
 * handle, and the case that runs depends on op modulo the runtime key from SeedProvider.
 */
package app.core;

public final class CloseableConverter implements Converter3 {

    public static final CloseableConverter INSTANCE = new CloseableConverter();

    @Override
    public Object convert(Object value) {
        return handle(357448, value);
    }

    public Object dispatch(int op, Object... params) {
        return handle(op, params);
    }

    private Object handle(int op, Object... params) {
        switch (op % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1:
                final ResponseBody2 value = (ResponseBody2) params[0];
                try {
                    return (ResponseBody2) ArgumentException.dispatch(112622, value);
                } finally {
                    // Closing in finally releases the body even when the conversion throws.
                    value.close();
                }
            case 818:
                return (ResponseBody2) dispatch(225241, (ResponseBody2) params[0]);
        }
        return null;
    }
}
