/*
 * Base for sources subscribed through subscribeActual, with two conversion helpers. asIterable and
 * asObject each call createOperator, which returns a fresh wrapper around this source, either a
 * DelegatingCollector or an IterableEmitter, depending on the token's remainder. dispatch and
 * invoke expose the same lookup to other code.
 */
package app.core;

public abstract class Observable3<T> {
    private Object createOperator(int token, Object ... args) {
        int n = token % (0xCF39C92E ^ SeedProvider.getIntKey());
        switch (n) {
            case 2: {
                return new DelegatingCollector(this);
            }
            case 3: {
                return new IterableEmitter(this);
            }
        }
        return null;
    }

    public Object dispatch(int n, Object ... arrobject) {
        return this.createOperator(n, arrobject);
    }

    public Object invoke(int n, Object ... arrobject) {
        return this.createOperator(n, arrobject);
    }

    public abstract void subscribeActual(RequestBuilder3 builder, T value);

    public final Observable3<Iterable<T>> asIterable() {
        return (Observable3)this.createOperator(90099, new Object[0]);
    }

    public final Observable3<Object> asObject() {
        return (Observable3)this.createOperator(172686, new Object[0]);
    }
}
