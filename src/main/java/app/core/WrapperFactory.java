/*
 * A ResponseConverter whose convert passes a QuerySource to dispatch. One case builds the
 * ResponseModel through ResponseModel.invokeStatic, another sends the source back into dispatch
 * with another code, and unmatched codes yield null.
 */
package app.core;

public final class WrapperFactory implements ResponseConverter {

    @Override
    public Object dispatch(int i, Object... args) {
        switch (i % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1:
                return (ResponseModel) ResponseModel.invokeStatic(247798, (QuerySource) args[0]);
            case 1015:
                return (ResponseModel) dispatch(48803, (QuerySource) args[0]);
            default:
                return null;
        }
    }

    @Override
    public Object convert(QuerySource source) {
        return dispatch(173699, source);
    }

}
