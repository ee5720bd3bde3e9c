/*
 * A ResponseConverter whose convert sends its tdQ input to route under a fixed opcode. One branch
 * gets an EmptyResult from EmptyResult's static route. The other re-enters dispatch with a
 * different opcode and casts the result to EmptyResult.
 */
package app.core;

import app.core.tdQ;

public final class ParcelableCallAdapter implements ResponseConverter {
   private Object route(int opcode, Object... args) {
      EmptyResult result;
      switch (opcode % (0xcf39c92e ^ SeedProvider.getIntKey())) {
         case 1:
            result = (EmptyResult)EmptyResult.route(105129, (tdQ)args[0]);
            return result;
         case 1015:
            result = (EmptyResult)this.dispatch(289059, (tdQ)args[0]);
            return result;
         default:
            return null;
      }
   }

   @Override
   public Object dispatch(int opcode, Object... args) {
      return this.route(opcode, args);
   }

   @Override
   public Object convert(tdQ input) {
      return (Object)this.route(196223, input);
   }
}
