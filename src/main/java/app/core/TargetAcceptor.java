/*
 * Adapts a Consumer2 callback onto a CardInputActivity. Each accepted value goes through dispatch
 * with a fixed code, and the matching branch hands it as a Boolean, together with the stored
 * target, to CardInputActivity's static dispatch.
 */
package app.core;

public final class TargetAcceptor implements Consumer2 {
    public final CardInputActivity target;

    public TargetAcceptor(CardInputActivity target2) {
        this.target = target2;
    }

    @Override // app.core.Consumer2
    public final void accept(Object obj) {
        dispatch(255794, obj);
    }

    public Object dispatch(int i, Object... objArr) {
        switch (i % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 522: {
                Object obj = objArr[0];
                // A non-Boolean value fails this cast with ClassCastException, while null passes
                // through unchanged.
                CardInputActivity.dispatchStatic(247935, this.target, (Boolean) obj);
                return null;
            }
            default:
                return null;
        }
    }

    @Override // app.core.Consumer2
    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }
}
