/*
 * Wraps a constraint-layout Barrier in an invisible ConstraintHelper whose barrier side is set
 * from XML attributes or through dispatch. init creates the Barrier and applies each recognised
 * attribute through the same dispatch path used at runtime. It then installs the Barrier as the
 * helper widget. rawMode keeps the requested mode, and resolvedMode keeps the side actually given
 * to the Barrier once layout direction is applied. The Barrier must exist before any case that
 * touches solver runs.
 */
package app.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.solver.widgets.Barrier;
import androidx.constraintlayout.widget.ConstraintHelper;

public class GuidelineView
extends ConstraintHelper {
    public Barrier solver;
    /**
     * The mode as last requested, before layout direction is applied.
     */
    public int rawMode;
    /**
     * The mode handed to the Barrier; it equals rawMode except for modes 5 and 6.
     */
    public int resolvedMode;

    public GuidelineView(Context context) {
        super(context);
        // The helper is kept GONE from construction, so it is never drawn itself.
        super.setVisibility(View.GONE);
    }

    private Object dispatchImpl(int token, Object ... args) {
        int n = token % (0xCF39C92E ^ SeedProvider.getIntKey());
        switch (n) {
            case 1: {
                // Returns the requested mode, not the resolved one.
                return this.rawMode;
            }
            case 2: {
                boolean bl = (Boolean)args[0];
                // Needs solver, which exists only after init has run.
                this.solver.setAllowsGoneWidget(bl);
                return null;
            }
            case 3: {
                this.resolvedMode = this.rawMode = (Integer)args[0];
                // Right-to-left layouts swap modes 5 and 6.
                boolean bl = 1 == this.getResources().getConfiguration().getLayoutDirection();
                // With layout direction 1, which is right to left, mode 5 becomes 1 and mode 6
                // becomes 0; in any other direction 5 becomes 0 and 6 becomes 1. Every other mode
                // passes through unchanged.
                if (bl) {
                    int n9 = this.rawMode;
                    if (n9 == 5) {
                        this.resolvedMode = 1;
                    } else if (n9 == 6) {
                        this.resolvedMode = 0;
                    }
                } else {
                    int n11 = this.rawMode;
                    if (n11 == 5) {
                        this.resolvedMode = 0;
                    } else if (n11 == 6) {
                        this.resolvedMode = 1;
                    }
                }
                this.solver.setBarrierType(this.resolvedMode);
                return null;
            }
            case 4: {
                AttributeSet attributeSet = (AttributeSet)args[0];
                super.init(attributeSet);
                this.solver = new Barrier();
                // Without an attribute set the Barrier keeps its defaults. It must be created
                // before the loop, because both attribute branches write to it.
                if (attributeSet != null) {
                    TypedArray typedArray = this.getContext().obtainStyledAttributes(attributeSet, StyleableAttrs.styleableAttrs);
                    int n12 = typedArray.getIndexCount();
                    int n13 = "".length();
                    while (n13 < n12) {
                        int n14 = typedArray.getIndex(n13);
                        if (n14 == StyleableAttrs.rawModeAttr) {
                            // The mode attribute goes through dispatch, so it gets the same
                            // direction handling as a change made at runtime.
                            this.dispatch(367895, typedArray.getInt(n14, 0));
                        } else if (n14 == StyleableAttrs.useSolverAttr) {
                            boolean bl = typedArray.getBoolean(n14, true);
                            this.solver.setAllowsGoneWidget(bl);
                        }
                        ++n13;
                    }
                }
                // The helper widget is assigned only after the attributes have been applied to the
                // Barrier.
                this.mHelperWidget = this.solver;
                this.validateParams();
                return null;
            }
        }
        return super.dispatch(n, (Object[])args);
    }

    @Override
    public Object dispatch(int n, Object ... arrobject) {
        return this.dispatchImpl(n, arrobject);
    }

    @Override
    public void init(AttributeSet attributeSet) {
        this.dispatchImpl(176442, attributeSet);
    }
}
