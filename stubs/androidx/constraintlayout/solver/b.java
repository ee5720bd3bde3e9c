// Stand-in for androidx.constraintlayout.solver.ArrayRow under the shrinker's name b: a row of the
// solver over a cache; a(variable) adds the variable to the row and counts the use.
package androidx.constraintlayout.solver;

import java.util.ArrayList;
import java.util.List;

public class b {
    final c cache;
    final List<SolverVariable> variables = new ArrayList<>();

    public b(c cache) {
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
