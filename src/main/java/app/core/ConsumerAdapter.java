/*
 * Forwards each value accepted from a stream to the owning PasscodeActivity: accept sends it into
 * handle, whose branch casts it to EmptyResult2 and calls the activity's static dispatch with the
 * owner.
 */
package app.core;

public final class ConsumerAdapter implements Consumer2 {

    public final PasscodeActivity owner;

    @Override
    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }

    private Object handle(int arg, Object... args) {
        switch (arg % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 522: {
                Object v = args[0];
                // A value of any other type fails here with ClassCastException.
                PasscodeActivity.dispatchStatic(296571, this.owner, (EmptyResult2) v);
                break;
            }
        }
        return null;
    }

    public ConsumerAdapter(PasscodeActivity passcodeActivity) {
        this.owner = passcodeActivity;
    }

    @Override
    public final void accept(Object obj) {
        handle(34308, obj);
    }
}
