/*
 * Parser and printer step bound to one TemporalField and a fixed long key. When parsing, it sets
 * the field to the key only if the context holds no value for it yet. It always returns the
 * position it was given, so it consumes no text. When printing, it appends nothing and reports
 * success.
 */
package app.core;

public class EntityLookup implements Dispatcher13 {
    public final TemporalField source;

    public final long key;

    private Object dispatchInternal(int opcode, Object... args) {
        switch (opcode % (0xcf39c92e ^ SeedProvider.getIntKey())) { case 251: {
          ParseContext context = (ParseContext) args[0];
        
          CharSequence text = (CharSequence) args[1];
        
          int position = (Integer) args[2];
        
          // A null result means no value has been parsed for this field yet.
          Long currentValue = (Long) context.invoke(165183,source);
          if ((null == currentValue) ) {
            ((Integer) context.invoke(7521,source,key,position,position)).intValue();
          }
          return position; } case 411: {
          PrintContext printContext = (PrintContext) args[0];
          StringBuilder buffer = (StringBuilder) args[1];
          // Printing writes nothing to the buffer and still returns true.
          return true; } default:
          return null;
        }
      }
    
      @Override
      public Object invoke(int variableId, Object... vararg) {return dispatchInternal(variableId,vararg);}
    
      public EntityLookup(TemporalField source, long key) {

        this.source = source;
        this.key = key;
      }
}
