// Stand-in for androidx.constraintlayout.solver.Cache: shared by the rows of one solver.
package androidx.constraintlayout.solver;

public class Cache {
}
