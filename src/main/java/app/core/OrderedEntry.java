/*
 * Orders entries by major and then by minor, ignoring name and label. compareTo passes the other
 * object to dispatchCompare under a fixed code.
 */
package app.core;

public class OrderedEntry implements Comparable {
   public final int major, minor;
   public final String name;
   public final String label;

   public OrderedEntry(int major, int minor, String name, String label) {
      this.major = major;
      this.minor = minor;
      this.name = name;
      this.label = label;
   }

   // The remainder of the code selects the operation.
   private Object dispatchCompare(int code, Object... args) {
      Integer result;
      switch(code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
         case 1:
            // An argument that is not an OrderedEntry throws ClassCastException.
            OrderedEntry other = (OrderedEntry)args[0];
            // Differences come from subtraction: for (2,5) against (2,3) the major difference is 0
            // and the minor difference is 2, so the result is positive; values far apart with
            // opposite signs can overflow int and flip the sign.
            int diff = this.major - other.major;
            if(diff == 0) {
               diff = this.minor - other.minor;
               return diff;
            }

            return diff;
         case 797:
            // Re-enters dispatch under another code and unboxes, so a null result throws
            // NullPointerException.
            return ((Integer)this.dispatch(191455, (OrderedEntry)args[0])).intValue();
         default:
            result = null;
      }

      return result;
   }

   public Object dispatch(int code, Object... args) {
      return this.dispatchCompare(code, args);
   }

   @Override
   public int compareTo(Object other) {
      return (Integer)this.dispatchCompare(30829, other);
   }
}
