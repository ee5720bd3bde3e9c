/*
 * Supplies objects through keyed dispatch. get calls provide, which calls the static create, and
 * create either constructs a new SuppliedValue or returns a shared ObjectFactory3 from
 * SharedHolder, depending on the selector's remainder.
 */
package app.core;

public final class ObjectFactory3 implements ValueProvider3 {
    public static Object create(int i, Object... objArr) {
        switch (i % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 2:
                return (ObjectFactory3) SharedHolder.dispatchInstance(360386);
            case 3:
                return new SuppliedValue();
            default:
                return null;
        }
    }

    private Object provide(int i, Object... objArr) {
        switch (i % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 467:
                // The result is cast to SuppliedValue, so the case of create that this selector
                // reaches must return one; that case builds a new object on every call.
                return (SuppliedValue) create(22527);
            default:
                return null;
        }
    }

    @Override // app.core.ValueProvider3
    public final Object get() {
        return provide(225707);
    }

    @Override // app.core.ValueProvider3
    public Object dispatch(int i, Object... objArr) {
        return provide(i, objArr);
    }
}
