/*
 * Acts as a TemporalQuery that asks the given accessor for a value through
 * DnaTypeFactory.getPrimaryFactory() and returns it as an EntityKeyType. A null answer or an
 * EmptyResult becomes null. queryFrom enters dispatch with one code, and one case re-enters
 * through invoke with another code before the lookup. Unmatched codes give null.
 */
package app.core;

public final class QueryResolver implements  TemporalQuery {            
    private Object dispatch(int code, Object... args){
        switch(code % (0xCF39C92E ^ SeedProvider.getIntKey())){
            case 1:{
                TemporalAccessor temporal = (TemporalAccessor)args[0];
                EntityKeyType queryFrom = temporal.query(DnaTypeFactory.getPrimaryFactory());
                if(queryFrom == null || queryFrom instanceof EmptyResult) {
                    return null;
                }
                return queryFrom;
            }
            case 1015:{
                TemporalAccessor temporal = (TemporalAccessor)args[0];
                EntityKeyType e = (EntityKeyType)this.invoke(307829, temporal);
                
                return e;
            }
        }
        return null;
    }
    @Override
    public Object invoke(int code, Object... args){
        return dispatch(code, args);
    }
    @Override
    public Object queryFrom(TemporalAccessor temporal) {
        return (Object)dispatch(166191, temporal);
    }

}
