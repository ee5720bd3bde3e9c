/*
 * Holds one shared ValueSupplier5 created at class load; callStatic returns it for one operation
 * id and null for every other id.
 */
package app.core;

public final class DependencyHolder2 {

    public static final ValueSupplier5 instance = new ValueSupplier5();

    public static Object callStatic(int i, Object... objArr) {
        switch (i % (0xcf39c92e ^ ConfigFlags.getMask())) {
            case 2:
                return instance;
            default:
                return null;
        }
    }
}
