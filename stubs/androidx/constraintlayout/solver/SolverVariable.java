// Stand-in for androidx.constraintlayout.solver.SolverVariable: a variable of the constraint
// solver; j counts the rows that use it.
package androidx.constraintlayout.solver;

public class SolverVariable {
    public int j;
}
