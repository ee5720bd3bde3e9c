/*
 * Shared constant state for a layered container drawable. It owns a growable array of child
 * drawables, caches derived values (size, padding, opacity, whether every child has a constant
 * state), and holds tint, alpha, level and density settings. All work goes through handleCall,
 * which is reached from invoke or from the two overridden ConstantState methods and picks a branch
 * from the id modulo a key-derived divisor. A child may be held as a live drawable or as a pending
 * ConstantState in childConstantStates, which is turned into a drawable on lookup. The copy
 * constructor clones another state and reuses its cached measurements only when the density
 * matches.
 */
package app.core;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;

public abstract class LayerDrawableState extends Drawable.ConstantState {
    /**
     * Set on every child that is added or prepared here, so invalidation requests from children
     * reach this object.
     */
    public final BaseStateDrawable callback;
    /**
     * Number of slots in use. Slots at or past this index are spare capacity.
     */
    public int numChildren;
    /**
     * The array length is the capacity and can exceed numChildren. An entry below numChildren can
     * be null while its state still waits in childConstantStates.
     */
    public Drawable[] drawables;
    public int opacity;
    public int changingConfigurations;
    public int configFlags;
    /**
     * The flag, not a null check, marks the padding cache as filled, because padding stays null
     * after computing when no child reports padding.
     */
    public boolean paddingComputed;
    public Rect padding;
    public int intrinsicWidth;
    public int minimumWidth;
    public int minimumHeight;
    public int intrinsicHeight;
    public int sourceDensity;
    public boolean layoutDirectionSet;
    public boolean layoutDirection;
    /**
     * Guards intrinsicWidth, intrinsicHeight, minimumWidth and minimumHeight. It is cleared when a
     * child is added or the density changes.
     */
    public boolean sizeComputed;
    public ColorStateList tintList;
    public int tintAlpha;
    public boolean opacityComputed;
    /**
     * Keyed by child index. Holds the states of children that have not yet been built into
     * drawables, and is set to null once it becomes empty.
     */
    public SparseArray<Drawable.ConstantState> childConstantStates;
    public PorterDuff.Mode tintMode;
    public boolean hasTintList;
    public boolean constantState;
    public boolean isMirrored;
    public boolean hasTintMode;
    public boolean hasTintFlag;
    public boolean mutated;
    public boolean autoMirrored;
    public boolean dither;
    public int alpha;
    public Resources resources;
    public ColorFilter colorFilter;
    public boolean computedConstantState;
    /**
     * The last level pushed to the children. It is applied again to each child prepared later.
     */
    public int currentLevel;
    public boolean hasTint;



    // Routes a state operation id to its implementation.
    private Object handleCall(int id, Object... args) {
        switch (id % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 3: {
                // Appends the child at index numChildren, growing the array first if it is full.
                Drawable child1 = (Drawable) args[0];
                int pos = numChildren;
                if (pos >= drawables.length) {
                    // Passes the current count and a size 10 larger. For example, a full 10-slot
                    // array passes 10 and 20.
                    invoke(266550, pos, pos + 10);
                }
                // mutate() gives the child its own state under the Drawable contract. The child
                // then starts hidden and reports to this state's callback.
                child1.mutate();
                child1.setVisible(false, true);
                child1.setCallback(callback);
                drawables[pos] = child1;
                numChildren++;
                // Merges the child's configuration mask so the combined mask returned later
                // includes it.
                changingConfigurations = changingConfigurations | child1.getChangingConfigurations();
                invoke(22541);
                // A new child makes the cached padding, size and constant-state answers stale, so
                // each is recomputed on its next request.
                padding = null;
                paddingComputed = false;
                sizeComputed = false;
                computedConstantState = false;
                // Returns the index the child was stored at.
                return pos;
            }
            case 4: {
                Resources.Theme t = (Resources.Theme) args[0];
                // A null theme is ignored.
                if (t == null) return null;
                handleCall(247801);
                int N = numChildren;
                Drawable[] drawables1 = drawables;
                for (int i = 0; i < N; i++) {
                    Drawable d = drawables1[i];
                    // Only children for which DrawableUtils2.dispatch(101360, ...) returns true
                    // receive the theme and have their configuration masks merged.
                    if (d != null && (boolean) DrawableUtils2.dispatch(101360, d)) {
                        DrawableUtils2.dispatch(255273, drawables1[i], t);
                        changingConfigurations = changingConfigurations | drawables1[i].getChangingConfigurations();
                    }
                }
                // Finishes by passing the Resources that ThemeHelper obtains from the theme back
                // through invoke.
                invoke(22549, (Resources) ThemeHelper.dispatch(33789, t));
                return null;
            }
            case 5: {
                boolean out2;
                // Computed once, then cached. The answer is true only if every child returns a
                // non-null ConstantState, and the scan stops at the first null. With zero children
                // the answer is true.
                if (!computedConstantState) {
                    handleCall(247801);
                    computedConstantState = true;
                    int N = numChildren;
                    Drawable[] drawables1 = drawables;
                    out2 = true;
                    for (int i = 0; i < N; i++) {
                        if (drawables1[i].getConstantState() == null) {
                            out2 = false;
                            break;
                        }
                    }
                    constantState = out2;
                } else {
                    out2 = constantState;
                }
                return out2;
            }
            case 6: {
                // Recomputes each size as the maximum over all children. Intrinsic sizes start at
                // -1 and minimums at 0, so with no children they stay -1 and 0. For example,
                // children with intrinsic widths 24 and 48 give 48.
                sizeComputed = true;
                handleCall(247801);
                int N = numChildren;
                Drawable[] drawables1 = drawables;
                intrinsicWidth = -1;
                intrinsicHeight = -1;
                minimumWidth = 0;
                minimumHeight = 0;
                for (int i = 0; i < N; i++) {
                    Drawable d = drawables1[i];
                    int s = d.getIntrinsicWidth();
                    if (s > intrinsicWidth) {
                        intrinsicWidth = s;
                    }
                    s = d.getIntrinsicHeight();
                    if (s > intrinsicHeight) {
                        intrinsicHeight = s;
                    }
                    s = d.getMinimumWidth();
                    if (s > minimumWidth) {
                        minimumWidth = s;
                    }
                    s = d.getMinimumHeight();
                    if (s > minimumHeight) {
                        minimumHeight = s;
                    }
                }
                return null;
            }
            case 7: {
                return drawables.length;
            }
            case 8: {
                // Returns the live child at index i if there is one. Otherwise it builds the child
                // from its pending ConstantState using the stored resources, passes it through
                // handleCall(56348), stores it and removes the pending entry. It returns null when
                // neither exists.
                int i = (Integer) args[0];
                Drawable dr = drawables[i];
                if (dr != null) {
                    return dr;
                }
                SparseArray<Drawable.ConstantState> states1 = childConstantStates;
                if (states1 != null) {
                    int keyIndex = states1.indexOfKey(i);
                    if (keyIndex >= 0) {
                        Drawable.ConstantState state2 = states1.valueAt(keyIndex);
                        dr = (Drawable) handleCall(56348, state2.newDrawable(resources));
                        drawables[i] = dr;
                        states1.removeAt(keyIndex);
                        // Dropping the emptied map lets other branches skip it with a null check.
                        if (states1.size() == 0) {
                            childConstantStates = null;
                        }
                        return dr;
                    }
                }
                return null;
            }
            case 9: {
                return numChildren;
            }
            case 10: {
                // Each size getter asks invoke to refresh the sizes only while sizeComputed is
                // false, then returns the cached field.
                if (!sizeComputed) {
                    invoke(116380);
                }
                return intrinsicHeight;
            }
            case 11: {
                if (!sizeComputed) {
                    invoke(202722);
                }
                return minimumHeight;
            }
            case 12: {
                if (!sizeComputed) {
                    invoke(232754);
                }
                return minimumWidth;
            }
            case 13: {
                // While mutated is set, no padding is reported. A cached result, including a
                // cached null, is returned without rescanning.
                if (mutated) return null;
                Rect o = null;
                Rect padding2 = this.padding;
                if (padding2 != null || paddingComputed) {
                    return padding2;
                }
                handleCall(247801);
                Rect t = new Rect();
                int N = numChildren;
                Drawable[] drawables1 = drawables;
                // Combines each edge as the maximum over children whose getPadding returns true.
                // For example, (4,0,4,0) and (2,6,2,6) give (4,6,4,6). If no child reports
                // padding, the result stays null.
                for (int i = 0; i < N; i++) {
                    if (drawables1[i].getPadding(t)) {
                        if (o == null) {
                            o = new Rect(0, 0, 0, 0);
                        }
                        if (t.left > o.left) {
                            o.left = t.left;
                        }
                        if (t.top > o.top) {
                            o.top = t.top;
                        }
                        if (t.right > o.right) {
                            o.right = t.right;
                        }
                        if (t.bottom > o.bottom) {
                            o.bottom = t.bottom;
                        }
                    }
                }
                paddingComputed = true;
                this.padding = o;
                return o;
            }
            case 14: {
                if (!sizeComputed) {
                    invoke(341620);
                }
                return intrinsicWidth;
            }
            case 15: {
                int op;
                if (opacityComputed) {
                    op = opacity;
                } else {
                    handleCall(247801);
                    int N = numChildren;
                    Drawable[] drawables1 = drawables;
                    // Gives -2 when there are no children. Otherwise it starts from the first
                    // child and folds in each later child with Drawable.resolveOpacity. The result
                    // is cached until opacityComputed is cleared.
                    op = N > 0 ? drawables1[0].getOpacity() : -2;
                    for (int i = 1; i < N; i++) {
                        op = Drawable.resolveOpacity(op, drawables1[i].getOpacity());
                    }
                    opacity = op;
                    opacityComputed = true;
                }
                return op;
            }
            case 16: {
                int children = (Integer) args[0];
                int size1 = (Integer) args[1];
                // Reallocates the array to size1 slots and copies the first `children` entries.
                // size1 must be at least children, or arraycopy throws.
                Drawable[] drawables2 = new Drawable[size1];
                if (drawables != null) {
                    System.arraycopy(drawables, 0, drawables2, 0, children);
                }
                drawables = drawables2;
                return null;
            }
            case 17: {
                // Clears the opacity and layout-direction caches so they are recomputed or set
                // again.
                opacityComputed = false;
                layoutDirectionSet = false;
                return null;
            }
            case 18: {
                return autoMirrored;
            }
            case 20: {
                autoMirrored = (Boolean) args[0];
                return null;
            }
            case 21: {
                alpha = (Integer) args[0];
                return null;
            }
            case 22: {
                tintAlpha = (Integer) args[0];
                return null;
            }
            case 23: {
                // Pushes level s1 to every non-null child but returns only the result from the
                // child at index layer. If layer matches no child, it returns false. The level is
                // recorded for children prepared later.
                int s1 = (Integer) args[0];
                int layer = (Integer) args[1];
                boolean changed = false;
                int N = numChildren;
                Drawable[] drawables1 = drawables;
                for (int i = 0; i < N; i++) {
                    Drawable d2 = drawables1[i];
                    if (d2 != null) {
                        boolean hasNextLevel = (Boolean) DrawableUtils2.dispatch(285317, d2, s1);
                        if (i == layer) {
                            changed = hasNextLevel;
                        }
                    }
                }
                currentLevel = s1;
                return changed;
            }
            case 24: {
                mutated = (Boolean) args[0];
                return null;
            }
            case 25: {
                // Null resources leave the state unchanged. A change in density clears the size
                // and padding caches, since both depend on density.
                Resources res = (Resources) args[0];
                if (res != null) {
                    resources = res;
                    int density = (Integer) BaseStateDrawable.dispatch(135197, res, sourceDensity);
                    int oldDensity = sourceDensity;
                    sourceDensity = density;
                    if (oldDensity != density) {
                        sizeComputed = false;
                        paddingComputed = false;
                    }
                }
                return null;
            }
            case 37: {
                // Builds every pending ConstantState into a drawable at its index, then drops the
                // map.
                SparseArray<Drawable.ConstantState> states = childConstantStates;
                if (states != null) {
                    int N = states.size();
                    for (int i = 0; i < N; i++) {
                        int key = states.keyAt(i);
                        Drawable.ConstantState state = states.valueAt(i);
                        drawables[key] = (Drawable) handleCall(56348, state.newDrawable(resources));
                    }
                    childConstantStates = null;
                }
                return null;
            }
            case 38: {
                // Applies currentLevel, mutates the drawable and sets the callback. It returns the
                // result of mutate(), which may be a different object from the argument.
                Drawable d2 = (Drawable) args[0];
                ((Boolean) DrawableUtils2.dispatch(285317, d2, currentLevel)).booleanValue();
                Drawable clone = d2.mutate();
                clone.setCallback(callback);
                return clone;
            }
            case 39: {
                // Returns true if any child can take a theme. Live children are checked through
                // DrawableUtils2, and pending ones through their ConstantState with ThemeHelper.
                boolean canApply = false;
                int N = numChildren;
                Drawable[] drawables1 = drawables;
                for (int i = 0; i < N; i++) {
                    Drawable child2 = drawables1[i];
                    if (child2 != null) {
                        if ((boolean) DrawableUtils2.dispatch(101360, child2)) {
                            canApply = true;
                            break;
                        }
                    } else {
                        Drawable.ConstantState state3 = childConstantStates.get(i);
                        if (state3 != null && (boolean) ThemeHelper.dispatch(225241, state3)) {
                            canApply = true;
                            break;
                        }
                    }
                }
                return canApply;
            }
            case 40: {
                int changing2 = configFlags;
                // The reported mask is the union of configFlags and the masks merged from the
                // children.
                return changing2 | changingConfigurations;
            }
            default:
                return null;
        }
    }

    public LayerDrawableState(LayerDrawableState orig, BaseStateDrawable callback, Resources res) {
        // Defaults are applied first. A fresh state ends with dither on and alpha 0.
        mutated = false;
        autoMirrored = false;
        dither = true;
        alpha = 0;
        tintAlpha = 0;
        this.callback = callback;
        // Uses res if given, otherwise orig's resources, otherwise null.
        this.resources = res != null ? res : orig != null ? orig.resources : null;
        // The density is resolved from res, falling back to orig's density, or 0 when there is no
        // orig.
        int density = (Integer) BaseStateDrawable.dispatch(135197, res, orig != null ? orig.sourceDensity : 0);
        sourceDensity = density;
        if (orig != null) {
            configFlags = orig.configFlags;
            this.changingConfigurations = orig.changingConfigurations;
            // A copy starts with the constant-state answer already computed and true.
            computedConstantState = true;
            constantState = true;
            mutated = orig.mutated;
            autoMirrored = orig.autoMirrored;
            dither = orig.dither;
            isMirrored = orig.isMirrored;
            currentLevel = orig.currentLevel;
            alpha = orig.alpha;
            tintAlpha = orig.tintAlpha;
            hasTint = orig.hasTint;
            colorFilter = orig.colorFilter;
            hasTintList = orig.hasTintList;
            tintList = orig.tintList;
            tintMode = orig.tintMode;
            hasTintMode = orig.hasTintMode;
            hasTintFlag = orig.hasTintFlag;
            // Cached padding and sizes are reused only at the same density. The padding Rect is
            // copied so the two states do not share one object.
            if (orig.sourceDensity == density) {
                if (orig.paddingComputed) {
                    padding = orig.padding != null ? new Rect(orig.padding) : null;
                    paddingComputed = true;
                }
                if (orig.sizeComputed) {
                    intrinsicWidth = orig.intrinsicWidth;
                    intrinsicHeight = orig.intrinsicHeight;
                    minimumWidth = orig.minimumWidth;
                    minimumHeight = orig.minimumHeight;
                    sizeComputed = true;
                }
            }
            if (orig.opacityComputed) {
                opacity = orig.opacity;
                opacityComputed = true;
            }
            if (orig.layoutDirectionSet) {
                layoutDirection = orig.layoutDirection;
                layoutDirectionSet = true;
            }
            // The child array keeps the same capacity. Children that have a ConstantState are
            // recorded as pending and rebuilt lazily. Children without one are shared directly.
            Drawable[] origDr = orig.drawables;
            drawables = new Drawable[origDr.length];
            numChildren = orig.numChildren;
            SparseArray<Drawable.ConstantState> origStates = orig.childConstantStates;
            // Starts from a clone of orig's pending map, or from a new map sized to the child
            // count.
            childConstantStates = origStates != null ? origStates.clone() : new SparseArray<>(numChildren);
            int N = numChildren;
            for (int i = 0; i < N; i++) {
                Drawable dr = origDr[i];
                if (dr != null) {
                    Drawable.ConstantState cs = dr.getConstantState();
                    if (cs != null) {
                        childConstantStates.put(i, cs);
                    } else {
                        drawables[i] = origDr[i];
                    }
                }
            }
            return;
        }
        // A fresh state starts with capacity 10 and no children.
        drawables = new Drawable[10];
        numChildren = 0;
    }

    public Object invoke(int methodId, Object... args) {
        return handleCall(methodId, args);
    }

    @Override
    public boolean canApplyTheme() {
        return (boolean) handleCall(292851);
    }

    @Override
    public int getChangingConfigurations() {
        return (int) handleCall(210264);
    }
}
