// Stand-in for androidx.constraintlayout.solver.widgets.Barrier under the shrinker's name b:
// K0 = setAllowsGoneWidget, L0 = setBarrierType.
package androidx.constraintlayout.solver.widgets;

public class b {
    private boolean allowsGoneWidget = true;
    private int barrierType;

    public void K0(boolean allowsGoneWidget) {
        this.allowsGoneWidget = allowsGoneWidget;
    }

    public void L0(int barrierType) {
        this.barrierType = barrierType;
    }
}
