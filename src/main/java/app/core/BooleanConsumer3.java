/*
 * Adapts a consumer callback to a static handler on CardInputActivity. Each accepted value is cast
 * to Boolean and passed, with the stored activity, to the activity's dispatchStatic.
 */
package app.core;

public final class BooleanConsumer3 implements Consumer2 {
    public final CardInputActivity activity;

    @Override
    public final void accept(Object obj) {
        dispatch(308350, obj);
    }

    public BooleanConsumer3(CardInputActivity cardInputActivity) {
        this.activity = cardInputActivity;
    }

    public Object dispatch(int i, Object... objArr) {
        switch (i % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 522:
                // A value that is not a Boolean throws ClassCastException here; null passes the
                // cast and reaches the activity unchanged.
                CardInputActivity.dispatchStatic(71387, this.activity, (Boolean) objArr[0]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public Object call(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
