/*
 * Adapts error handling to Converter2: apply routes its argument through wrapError, whose one case
 * casts it to Throwable and returns what ErrorFunctions.call produces, and any unmatched token
 * gives null.
 */
package app.core;

public final class ErrorWrapper3
implements Converter2 {
    private Object wrapError(int n, Object ... arrobject) {
        switch (n % (0xCF39C92E ^ SeedProvider.getIntKey())) {
            case 608: {
                return ErrorFunctions.call(153983, (Throwable)arrobject[0]);
            }
        }
        return null;
    }

    @Override
    public Object dispatch(int n, Object ... arrobject) {
        return this.wrapError(n, arrobject);
    }

    @Override
    public final Object apply(Object object) {
        return this.wrapError(312190, object);
    }
}
