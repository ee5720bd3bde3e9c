/*
 * Null checks on generic values, both passing through a static route keyed by opcode. One branch
 * throws a NullPointerException with no message through getClass. The other throws one carrying
 * the caller's message. A non-null value comes back unchanged.
 */
package app.core;

public final class Preconditions6 {
   public static <T> T checkNotNull(T value) {
      // Unchecked cast back to T; the object returned is the argument itself.
      return (T)route(183947, value);
   }

   public static <T> T checkNotNull(T value, String message) {
      return (T)route(127638, value, message);
   }

   public static Object route(int opcode, Object... args) {
      int index = opcode % (0xcf39c92e ^ SeedProvider.getIntKey());
      switch (index) {
         case 1:
            Object value = args[0];
            // Throws a NullPointerException when value is null.
            value.getClass();
            return value;
         case 2:
            Object checked = args[0];
            String message = (String)args[1];
            if (checked == null) {
               throw new NullPointerException(message);
            }

            return checked;
         default:
            return null;
      }
   }
}
