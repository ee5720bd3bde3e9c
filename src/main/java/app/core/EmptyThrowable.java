/*
 * A Throwable whose message comes from ByteScanner. Its fillInStackTrace goes through route, and
 * no branch there calls the superclass, so no stack trace is ever recorded, not even during
 * construction.
 */
package app.core;

public final class EmptyThrowable extends Throwable {
   public EmptyThrowable() {
      super(ByteScanner.decodeChars("", (short)(SeedProvider.getIntKey() ^ 0xffffa7f2)));
   }

   private Object route(int opcode, Object... args) {
      switch (opcode % (0xcf39c92e ^ SeedProvider.getIntKey())) {
         case 2:
            // Returns the instance itself, as fillInStackTrace's contract expects.
            return this;
         default:
            return null;
      }
   }

   public Object dispatch(int opcode, Object... args) {
      return this.route(opcode, args);
   }

   @Override
   public Throwable fillInStackTrace() {
      return (Throwable)this.route(97606);
   }
}
