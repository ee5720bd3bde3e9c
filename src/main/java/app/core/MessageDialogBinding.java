/*
 * Binds the message dialog layout. A static table maps ten view ids to binding slots 1 to 10, and
 * the constructor casts the mapped views into the parent's fields. Every binding callback is
 * funnelled through dispatchBinding as a numeric request. A single dirty-flag word, read and
 * written under the object's lock, records whether a rebind is pending.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import jp.co.welnolia.cardapp.R;

public class MessageDialogBinding extends CustomDialogBinding {

    /**
     * Null means the layout has no included layouts to map.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Values are indexes into the bindings array filled by mapBindings; slot 0 is left for the
     * root view.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.message_first, 1);
        sViewsWithIds.put(R.id.message_second, 2);
        sViewsWithIds.put(R.id.button1_layout, 3);
        sViewsWithIds.put(R.id.button1_title, 4);
        sViewsWithIds.put(R.id.button1_caution, 5);
        sViewsWithIds.put(R.id.button1, 6);
        sViewsWithIds.put(R.id.button1_under_caution, 7);
        sViewsWithIds.put(R.id.button2_layout, 8);
        sViewsWithIds.put(R.id.button2_title, 9);
        sViewsWithIds.put(R.id.button2, 10);
    }

    public final CardView cardView;
    /**
     * Starts with every bit set, so the binding counts as pending until a request clears it.
     */
    public long mDirtyFlags = -1L;

    public MessageDialogBinding(DataBindingComponent bindingComponent, View root) {
        // 11 slots cover the root at 0 and the ten id-mapped views at 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public MessageDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[6]
                , (TextView) bindings[5]
                , (LinearLayout) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[7]
                , (Button) bindings[10]
                , (LinearLayout) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        // The root CardView sits at slot 0, which has no entry in the id table.
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        // Runs through dispatchBinding, as each other callback does.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        this.dispatchBinding(101383);
    }

    @Override
    public void executeBindings() {
        this.dispatchBinding(90113);
    }

    @Override
    public boolean hasPendingBindings() {
        return (boolean) this.dispatchBinding(322868);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return (boolean) this.dispatchBinding(277830, variableId, variable);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return (boolean) this.dispatchBinding(165202, localFieldId, object, fieldId);
    }

    @Override
    public Object handleRequest(int request, Object... args) {
        return this.dispatchBinding(request, args);
    }

    // maps the encoded request number to the binding operation it stands for
    private Object dispatchBinding(final int $request, Object... $args) {
        // The request is reduced modulo a key-derived divisor, so the numbers passed by the public
        // methods select a case only through this remainder; unmatched remainders go to the
        // parent's handler.
        final int $operation = $request % (0xcf39c92e ^ SeedProvider.getIntKey());
        switch ($operation) {
            case 24:
                // Each read or write of mDirtyFlags holds this object's lock.
                synchronized (this) {
                    return mDirtyFlags != 0;
                }
            case 34:
                final int $localFieldId = (int) $args[0];
                final Object $object = $args[1];
                // Accepts the variable without storing it.
                return true;
            case 26:
                final int $localFieldId0 = (int) $args[0];
                final Object $object0 = $args[1];
                final int $fieldId = (int) $args[2];
                // Reports that no field change was handled.
                return false;
            case 17:
                synchronized (this) {
                    mDirtyFlags = 0;
                }
                return null;
            case 25:
                synchronized (this) {
                    // Marks the binding dirty, then asks the framework to schedule a rebind.
                    mDirtyFlags = 0x1;
                }
                requestRebind();
                return null;
            default:
                // Passes the reduced operation, not the original request, to the parent.
                return super.handleRequest($operation, $args);
        }
    }
}
