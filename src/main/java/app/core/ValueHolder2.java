/*
 * Holds one object set at construction. invoke returns it when the reduced selector matches the
 * single case, and returns null otherwise.
 */
package app.core;

public class ValueHolder2 {
    public final Object value;

    public ValueHolder2(Object obj) {
        this.value = obj;
    }

    private Object getValue(int selector, Object... args) {
        switch (selector % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1:
                return value;
        }
        return null;
    }

    public Object invoke(int selector, Object... args) {
        return getValue(selector, args);
    }
}
