/*
 * Adapts a consumer callback to TermsActivity. accept takes an isAtTop value and routes it through
 * the opcode switch. It then passes the value, cast to Boolean, together with the held activity to
 * TermsActivity's static dispatcher.
 */
package app.core;

public final class BooleanConsumer5 implements Consumer2 {
    public final TermsActivity termsActivity;

    public BooleanConsumer5(TermsActivity termsActivity) {
        this.termsActivity = termsActivity;
    }

    /**
     * The opcode is reduced by a modulus built from SeedProvider.getIntKey(). Only the accept case
     * does anything; every other reduced value returns null.
     */
    private Object dispatchInternal(int opcode, Object... args) {
        switch (opcode % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 522: // accept
                doAccept(args[0]);
                return null;
        }
        return null;
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return dispatchInternal(opcode, args);
    }

    @Override
    public final void accept(Object isAtTop) {
        dispatchInternal(259548, isAtTop);
    }

    private void doAccept(Object isAtTop) {

        // The cast throws ClassCastException for a non-Boolean argument, while null passes through
        // unchanged.
        TermsActivity.dispatchStatic(349128, this.termsActivity, (Boolean) isAtTop);
    }
}
