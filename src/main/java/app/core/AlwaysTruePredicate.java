/*
 * A filter whose matches method sends its argument to route under a fixed opcode; the branch that
 * takes an argument returns true without looking at the value.
 */
package app.core;

public final class AlwaysTruePredicate implements Filter2<Object> {
   private Object route(int opcode, Object... args) {
      switch (opcode % (0xcf39c92e ^ SeedProvider.getIntKey())) {
         case 2085:
            Object value = args[0];
            return true;
         default:
            return null;
      }
   }

   @Override
   public Object dispatch(int opcode, Object... args) {
      return this.route(opcode, args);
   }

   @Override
   public boolean matches(Object value) {
      return (Boolean)this.route(125967, value);
   }
}
