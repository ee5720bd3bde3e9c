// Stand-in for androidx.constraintlayout.solver.Cache under the shrinker's name c: shared by the
// rows of one solver.
package androidx.constraintlayout.solver;

public class c {
}
