// Stand-in for androidx.constraintlayout.solver.widgets.Barrier: the solver's side of a barrier,
// which keeps whether gone widgets count and its type.
package androidx.constraintlayout.solver.widgets;

public class Barrier {
    private boolean allowsGoneWidget = true;
    private int barrierType;

    public void setAllowsGoneWidget(boolean allowsGoneWidget) {
        this.allowsGoneWidget = allowsGoneWidget;
    }

    public void setBarrierType(int barrierType) {
        this.barrierType = barrierType;
    }
}
