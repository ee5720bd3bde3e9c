/*
 * Holds a count and an array of RequestParams2 items, and exposes them and a constructor through
 * integer-keyed dispatch methods. Every switch reduces fieldId modulo a value mixed with
 * DispatchSeed, so the branch taken depends on that seed at run time, and any remainder without a
 * case yields null.
 */
package app.core;

public class Batch {
    public final int size;

    public final RequestParams2[] items;

    @Deprecated
    public Batch(int size, RequestParams2[] items) {
        this.size = size;
        this.items = items;
    }

    /**
     * Returns the items array or the size, boxed to Integer; args are ignored.
     */
    private Object dispatchField(int fieldId, Object... args) {
        Object result;
        switch (fieldId % (0xcf39c92e ^ DispatchSeed.get())) {
            case 1:
                result = this.items;
                break;
            case 2:
                result = this.size;
                break;
            default:
                return null;
        }
        return result;
    }

    /**
     * args[0] must be an Integer size and args[1] a RequestParams2 array, or the casts throw
     * ClassCastException; size is passed as given and is not compared with items.length.
     */
    public static Object create(int fieldId, Object... args) {
        switch (fieldId % (0xcf39c92e ^ DispatchSeed.get())) {
            case 4:
                {
                    int size = (Integer) args[0];
                    RequestParams2[] items = (RequestParams2[]) args[1];
                    return new Batch(size, items);
                }
            default:
                return null;
        }
    }

    public Object dispatch(int fieldId, Object... args) {
        return dispatchField(fieldId, args);
    }
}
