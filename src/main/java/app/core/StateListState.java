/*
 * Constant state for a state-list drawable: besides the drawables kept by LayerDrawableState, it
 * holds one state set per child at the same index. Keyed calls cover several operations: finding
 * the first child whose state set matches given states, adding a child with its set, growing the
 * arrays, replacing the sets with copies, and creating StateListDrawableWrapper instances. Other
 * remainders go to the superclass.
 */
package app.core;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.StateSet;

public class StateListState extends LayerDrawableState {
    public int[][] stateSets;

    public StateListState(StateListState stateListState, StateListDrawableWrapper downstream, Resources resources) {
        super(stateListState, downstream, resources);
        // A copied state shares its source's stateSets array until the copying branch replaces it.
        // A fresh state sizes the array from a value the superclass returns.
        if (stateListState != null) {
            this.stateSets = stateListState.stateSets;
        } else {
            this.stateSets = new int[((Integer) invoke(153921)).intValue()][];
        }
    }

    private Object handleState(int intKey, Object... intKey2) {
        Object stateSetMatches = null;
        int key = intKey % (0xcf39c92e ^ SeedProvider.getIntKey());
        switch (key) {
            case 1:
                // Index of the first matching state set, or -1 if none matches.
                int[] iArr = (int[]) intKey2[0];
                int[][] iArr2 = this.stateSets;
                // Only entries below a count read from the superclass are scanned, not the whole
                // array. If entries 0 and 2 both match, 0 is returned, so earlier additions take
                // priority.
                int intValue = ((Integer) invoke(259035)).intValue();
                int i = 0;
                while (true) {
                    if (!(i < intValue)) {
                        stateSetMatches = -1;
                        break;
                    } else if (StateSet.stateSetMatches(iArr2[i], iArr)) {
                        stateSetMatches = Integer.valueOf(i);
                        break;
                    } else {
                        i++;
                    }
                }
                break;
            case 2:
                int[] iArr3 = (int[]) intKey2[0];
                // The superclass adds the drawable and returns its index, and the state set is
                // stored at that same index so the two arrays stay aligned.
                int intValue2 = ((Integer) invoke(22527, (Drawable) intKey2[1])).intValue();
                this.stateSets[intValue2] = iArr3;
                stateSetMatches = Integer.valueOf(intValue2);
                break;
            case 16:
                int intValue3 = ((Integer) intKey2[0]).intValue();
                int intValue4 = ((Integer) intKey2[1]).intValue();
                // The superclass grows its own arrays first. Then the first oldSize sets are
                // copied into a new array of newSize; for example, growing from 10 to 20 keeps
                // entries 0 to 9 and leaves 10 to 19 null.
                super.invoke(172700, intValue3, intValue4);
                int[][] iArr4 = new int[intValue4][];
                System.arraycopy(this.stateSets, 0, iArr4, 0, intValue3);
                this.stateSets = iArr4;
                break;
            case 19:
                int[][] iArr5 = this.stateSets;
                int[][] iArr6 = new int[iArr5.length][];
                // Each set is cloned and null slots stay null, so later changes through this state
                // do not reach other holders of the old arrays.
                for (int length = iArr5.length - 1; length >= 0; length--) {
                    int[] iArr7 = this.stateSets[length];
                    iArr6[length] = iArr7 != null ? (int[]) iArr7.clone() : null;
                }
                this.stateSets = iArr6;
                break;
            case 34:
                // Drawables created here read from this state. The plain newDrawable passes null
                // Resources, and the other overload passes its argument.
                stateSetMatches = new StateListDrawableWrapper(this, null);
                break;
            case 35:
                stateSetMatches = new StateListDrawableWrapper(this, (Resources) intKey2[0]);
                break;
            default:
                return super.invoke(key, intKey2);
        }
        return stateSetMatches;
    }

    @Override
    public Object invoke(int i, Object... objArr) {
        return handleState(i, objArr);
    }

    @Override
    public Drawable newDrawable() {
        return (Drawable) handleState(15050, new Object[0]);
    }

    @Override
    public Drawable newDrawable(Resources resources) {
        return (Drawable) handleState(214013, resources);
    }
}
