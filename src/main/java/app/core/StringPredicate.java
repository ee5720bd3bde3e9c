/*
 * Implements Function by casting its argument to String, passing it to
 * CardInputActivity.dispatchStatic and returning the Boolean it gives back. A non-String argument
 * reaching the matching case throws ClassCastException, and an unmatched code returns null.
 */
package app.core;

public final class StringPredicate implements  Function {
    public Object dispatch(int code, Object... args){
        
        switch(code % (0xCF39C92E ^ SeedProvider.getIntKey())){
            case 608:{
                String letter = (java.lang.String)args[0];
                return (Boolean)CardInputActivity.dispatchStatic(75142, new Object[] { letter });
            }
        }
        return null;
    }
    
    @Override
    public Object invoke(int code, Object... args){
        return dispatch(code, args);
    }
    
    @Override
    public final Object apply(Object letter) {
        return dispatch(150768, letter);
    }
    

}
