/*
 * A consumer that passes each accepted Pair2, with the CallHandle given at construction, to a
 * static CallHandle routine.
 */
package app.core;

public final class ResultConsumer3 implements Consumer2 {
    public final CallHandle target ;
    private Object handle(int n, Object ... arrobject) { switch (n % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 522: {
                // The accepted object must be a Pair2, or the cast throws ClassCastException.
                Pair2 pair2 = (Pair2)arrobject[0];
                CallHandle.callStatic(183956, this.target, pair2);
                return null;
            }
            default: 
        }
        return null;
    }
    public ResultConsumer3(CallHandle callHandle) {
        this.target = callHandle;
    }

    @Override
    public final void accept(Object object) {
        this.handle(79356, object);
    }

    @Override
    public Object dispatch(int n, Object ... arrobject) {
        return this.handle(n, arrobject);
    }
}
