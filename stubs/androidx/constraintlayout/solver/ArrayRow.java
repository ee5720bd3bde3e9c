// Stand-in for androidx.constraintlayout.solver.ArrayRow: a row of the solver over a cache;
// a(variable), under the shrinker's member name, adds the variable to the row and counts the use.
package androidx.constraintlayout.solver;

import java.util.ArrayList;
import java.util.List;

public class ArrayRow {
    final Cache cache;
    final List<SolverVariable> variables = new ArrayList<>();

    public ArrayRow(Cache cache) {
        this.cache = cache;
    }

    public void a(SolverVariable variable) {
        variables.add(variable);
        variable.j++;
    }

    /** Fallback of the rows' MTC dispatch methods: no code is handled here. */
    public Object MTC(int code, Object... args) {
        return null;
    }
}
