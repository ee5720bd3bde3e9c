/*
 * Extends the constraint solver's ArrayRow so that one dispatch case runs the parent's a on a
 * SolverVariable and then decrements that variable's j field. Codes that match no case are passed
 * on to ArrayRow's MTC.
 */
package app.core;

import androidx.constraintlayout.solver.SolverVariable;
import androidx.constraintlayout.solver.ArrayRow;
import androidx.constraintlayout.solver.Cache;

public class VariableRemovingRow extends ArrayRow {
   public VariableRemovingRow(Cache cache) {
      super(cache);
   }

   // The remainder of the code selects the operation; others go to the parent.
   private Object dispatchRow(int code, Object... args) {
      int father = code % (0xcf39c92e ^ SeedProvider.getIntKey());
      switch(father) {
         case 486:
            SolverVariable variable = (SolverVariable)args[0];
            super.a(variable);
            // The decrement runs only after super.a has returned.
            variable.j--;
            return null;
         default:
            // The parent receives the already reduced code, not the original.
            return super.MTC(father, args);
      }
   }

   @Override
   public Object MTC(int code, Object... args) {
      return this.dispatchRow(code, args);
   }

   @Override
   public void a(SolverVariable variable) {
      this.dispatchRow(308314, variable);
   }
}
