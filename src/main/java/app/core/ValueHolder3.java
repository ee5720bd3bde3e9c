/*
 * Supplier that returns the size of a TransitionStore: get passes a fixed id to dispatch, whose
 * only case calls source.size() and returns it boxed, while ids that reach no case give null.
 */
package app.core;

public final class ValueHolder3 implements Supplier2
{
    public final TransitionStore source;

    public ValueHolder3(final TransitionStore source)
    {
        this.source = source;
    }

    @Override
    public final Object get()
    {
        return dispatch(372113);
    }

    private Object dispatch (final int id, final Object... args)
    {
        switch (id % (0xcf39c92e ^ RuntimeKey.value()))
        {
            case 467:
                return
                        this.source
                                .size();
        }
        return null;
    }

    @Override
    public Object  invoke (final int id,final Object...args)
    {
        return dispatch(id,args);
    }

}
