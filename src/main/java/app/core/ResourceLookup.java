/*
 * Abstract lookup whose resolve method asks dispatch for a Task4 by type name and creates one with
 * Task4.create when null comes back. A static create method builds a DefaultStringHandler for its
 * matching code.
 */
package app.core;

public abstract class ResourceLookup {
   // The remainder of the code selects the operation.
   private Object resolve(int code, Object... args) {
      switch(code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
         case 2:
            String defType = (String)args[0];
            // The lookup goes through the overridable dispatch, and a Task4 created here is
            // returned without being stored.
            Task4 val = ((Task4)this.dispatch(105113, defType));
            if(val == null) {
               val = Task4.create(defType);
               return val;
            }

            return val;
         default:
            return null;
      }
   }

   public static Object create(int code, Object... args) {
      switch(code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
         case 4:
            return new DefaultStringHandler();
         default:
            return null;
      }
   }

   public Object dispatch(int code, Object... args) {
      return this.resolve(code, args);
   }
}
