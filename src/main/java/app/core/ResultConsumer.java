/*
 * A consumer that forwards each accepted value, cast to Boolean, together with its HomeActivity to
 * HomeActivity.handleStaticEvent. A value that is not a Boolean fails the cast.
 */
package app.core;

public final class ResultConsumer implements Consumer2 {
    public final HomeActivity target;

    public ResultConsumer(HomeActivity target) {
        this.target = target;
    }

    private Object handleAccept(int op1, Object... op2) {
        switch (op1 % (0xcf39c92e ^ SeedProvider.getIntKey())) {

            case 522:
                // The activity is passed explicitly because the handler it calls is static.
                HomeActivity.handleStaticEvent(259084, target, (java.lang.Boolean) op2[0]);
                return null;

            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int op1, Object... op2) {
        return handleAccept(op1, op2);
    }

    @Override
    public final void accept(Object o) {
        handleAccept(334628, o);
    }
}
