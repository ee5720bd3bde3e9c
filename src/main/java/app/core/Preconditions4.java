/*
 * Argument checks that return a value or throw IllegalArgumentException, with both public helpers
 * going through dispatchCheck by method code. Slot 1 throws when the flag in args[2] is false.
 * Slot 2 throws when args[1] is false. Slot 3 throws when args[1] is null. Each message joins a
 * decoded text with the given name.
 */
package app.core;

public final class Preconditions4 {
   public static <T> T checkNotNull(String name, T value) {
      return (T)dispatchCheck(116377, name, value);
   }

   public static <T> T checkCondition(String name, T value, boolean condition) {
      return (T)dispatchCheck(319091, name, value, condition);
   }

   public static Object dispatchCheck(int method, Object... args) {
      Object result = null;
      switch (method % (0xcf39c92e ^ SeedProvider.getIntKey())) {
      case 1: {
         String name = (String)args[0];
         result = args[1];
         // Unboxing means a null flag throws NullPointerException, not IllegalArgumentException.
         if (!(Boolean)args[2]) {
            String message = OrderCodec.decodePair("", (short)(SeededRandom.nextSecureInt() ^ 0xffffbed9),
                  (short)(SeededRandom.nextSecureInt() ^ 0xffffa393)) + name;
            throw new IllegalArgumentException(message);
         }
         break;
      }
      case 2: {
         String name = (String)args[0];
         // On success slot 2 returns null, unlike slots 1 and 3, which return the checked value.
         if ((Boolean)args[1]) {
            break;
         }
         StringBuilder builder = new StringBuilder();
         short key = (short)(PcgRandom.getInt() ^ 0xfffffdfb);
         int[] chars = new int["".length()];
         CharStream stream = new CharStream("");
         int length = 0;
         while (stream.hasNext()) {
            int code = stream.next();
            CodeStrategy strategy = CodeStrategy.forCode(code);
            int offset = strategy.offset(code);
            short[] table = ShortTable.table;
            chars[length] = strategy.shift((table[length % table.length] ^ key + key + length) + offset);
            length++;
         }
         String message = builder.append(new String(chars, 0, length)).append(name).toString();
         throw new IllegalArgumentException(message);
      }
      case 3: {
         String name = (String)args[0];
         result = args[1];
         if (result == null) {
            // Here the name comes before the decoded text, while slots 1 and 2 put it after.
            String message = name + CharCodec.decode("", (short)(SeedGenerator.nextInt() ^ 0x434c));
            throw new IllegalArgumentException(message);
         }
         break;
      }
      default:
         return null;
      }
      return result;
   }
}
