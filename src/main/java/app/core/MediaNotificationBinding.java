/*
 * Data-binding class for a layout with a scroll view, a linear layout, a button and a text view,
 * plus one included media-notification binding reached as eventHandler. Every public binding
 * callback forwards to dispatchImpl, which tracks changes in the dirtyFlags bit mask. Bit 1 marks
 * the included binding, 2 the selected flag, 4 the view model and 8 a full invalidate. Setter
 * cases set their bit, announce the property id and request a rebind. The binding case takes and
 * clears the mask under the lock, then pushes only the changed parts into the views and the
 * included binding.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jp.co.welnolia.cardapp.R;
import jp.co.welnolia.cardapp.extensions.ViewExtensionKt;

public class MediaNotificationBinding extends SelectableCardBinding {
    /**
     * Five view slots. The view at index 1 contains one include, stored at slot 4 and inflated
     * from notification_template_media, with its tag string built at run time in the static block.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(5);
    /**
     * Null because no views are found by id; all of them come from tags.
     */
    public static final SparseIntArray sparseIntArray;
    public final Button actionButton;
    public final LinearLayout contentLayout;
    public final ScrollView scrollView;
    public final TextView messageView;
    /**
     * Listener objects are created on the first rebind that has a model and reused afterwards.
     * Each rebind re-targets them at the current model through dispatch.
     */
    public ClickDispatcher clickListener;
    public ViewClickHandler singleClickListener;
    /**
     * Starts at -1 in the constructor, with every bit set, so the first binding pass treats
     * everything as changed.
     */
    public long dirtyFlags;

    static {
        short seed = (short) (XorSeed.get() ^ 0x3637);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            int code = codec.toCode(codePoint);
            short[] keys = KeyTable.KEYS;
            codes[index] = codec.fromCode((keys[index % keys.length] ^ seed + seed + index) + code);
            index++;
        }
        includedLayouts.setIncludes(1, new String[]{new String(codes, 0, index)}, new int[]{4}, new int[]{R.layout.notification_template_media});
        sparseIntArray = null;
    }

    public MediaNotificationBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        // views[4] is the included binding. Passing it to the parent and then to
        // setContainedBinding makes it rebind and invalidate along with this binding.
        super(bindingComponent, view, 1, (NotificationMediaBinding2) views[4]);
        this.dirtyFlags = -1;
        setContainedBinding(this.eventHandler);
        this.scrollView = (ScrollView) views[0];
        // mapBindings found these views through their tags, so the tags are cleared once the views
        // are captured.
        this.scrollView.setTag(null);
        this.contentLayout = (LinearLayout) views[1];
        this.contentLayout.setTag(null);
        this.actionButton = (Button) views[2];
        this.actionButton.setTag(null);
        this.messageView = (TextView) views[3];
        this.messageView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public MediaNotificationBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the view tree and fills a five-slot array whose indexes match those
        // read by the other constructor.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, includedLayouts, sparseIntArray));
    }

    private Object dispatchImpl(int id, Object... args) {
        Boolean result = null;
        int key = id % (0xcf39c92e ^ DispatchSeed.get());
        switch (key) {
            case 3:
                this.viewModel = (Invoker2) args[0];
                synchronized (this) {
                    // Bit 4 marks the model as changed, and 13 is the id that the variable case
                    // also accepts for the model.
                    this.dirtyFlags |= 4L;
                }
                notifyPropertyChanged(13);
                super.requestRebind();
                break;
            case 4:
                this.selected = (Boolean) args[0];
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                }
                notifyPropertyChanged(24);
                super.requestRebind();
                break;
            case 17: {
                long dirty;
                synchronized (this) {
                    dirty = this.dirtyFlags;
                    this.dirtyFlags = 0L;
                }
                boolean flagValue = this.selected;
                Invoker2 currentModel = this.viewModel;
                // 0xa covers bits 2 and 8, and 0xc covers bits 4 and 8, so a full invalidate
                // refreshes both parts. For example, after invalidateAll dirty is 8, which gives
                // flagDirty 8 and modelDirty 8.
                long flagDirty = 0xaL & dirty;
                long modelDirty = dirty & 0xcL;
                ViewClickHandler viewClickHandler = null;
                ClickDispatcher clickDispatcher;
                // With a null model both handlers stay null, so the button and message view lose
                // any listeners left over from an earlier model.
                if (modelDirty != 0L && currentModel != null) {
                    ClickDispatcher listener = this.clickListener;
                    if (listener == null) {
                        listener = new ClickDispatcher();
                        this.clickListener = listener;
                    }
                    clickDispatcher = (ClickDispatcher) listener.dispatch(56311, currentModel);
                    ViewClickHandler singleListener = this.singleClickListener;
                    if (singleListener == null) {
                        singleListener = new ViewClickHandler();
                        this.singleClickListener = singleListener;
                    }
                    viewClickHandler = (ViewClickHandler) singleListener.dispatch(48803, currentModel);
                } else {
                    clickDispatcher = null;
                }
                if (modelDirty != 0L) {
                    this.eventHandler.dispatch(319093, currentModel);
                    ViewExtensionKt.setOnSingleClickListener(this.actionButton, viewClickHandler);
                    this.messageView.setOnClickListener(clickDispatcher);
                }
                if (flagDirty != 0L) {
                    this.eventHandler.dispatch(371650, flagValue);
                }
                // Runs the included binding's pending work in the same pass, so both layouts
                // update together.
                ViewDataBinding.executeBindingsOn(this.eventHandler);
                break;
            }
            case 24: {
                boolean pending;
                synchronized (this) {
                    pending = this.dirtyFlags != 0L;
                }
                // Pending if this binding has any dirty bit or the included binding still has
                // work.
                if (!pending && this.eventHandler.hasPendingBindings()) {
                    pending = true;
                }
                result = pending;
                break;
            }
            case 25:
                synchronized (this) {
                    // Assigns bit 8 instead of ORing it in. The masks above map that bit to both
                    // the flag and the model parts, and the included binding is invalidated as
                    // well.
                    this.dirtyFlags = 8L;
                }
                this.eventHandler.invalidateAll();
                requestRebind();
                break;
            case 26: {
                int localFieldId = (Integer) args[0];
                Object object = args[1];
                int fieldId = (Integer) args[2];
                // Only local field 0, the included binding, is watched. Any other id returns false
                // without the nested call.
                result = localFieldId != 0 ? false
                        : ((Boolean) dispatchImpl(229038, (NotificationMediaBinding2) object, Integer.valueOf(fieldId))).booleanValue();
                break;
            }
            case 31: {
                LifecycleOwner owner = (LifecycleOwner) args[0];
                super.setLifecycleOwner(owner);
                // The included binding gets the same owner, so its observers follow the same
                // lifecycle as this binding.
                this.eventHandler.setLifecycleOwner(owner);
                break;
            }
            case 34: {
                int variableId = (Integer) args[0];
                Object variable = args[1];
                boolean handled;
                // 24 carries a Boolean and 13 an Invoker2, matching the ids that the setter cases
                // announce. Any other id returns false, so the variable is not consumed.
                if (24 == variableId) {
                    dispatch(48806, ((Boolean) variable).booleanValue());
                    handled = true;
                } else if (13 != variableId) {
                    handled = false;
                } else {
                    dispatch(217735, (Invoker2) variable);
                    handled = true;
                }
                result = handled;
                break;
            }
            case 44: {
                NotificationMediaBinding2 included = (NotificationMediaBinding2) args[0];
                boolean changed;
                // Field id 0 means the whole included object changed: set bit 1 and report a
                // change. Other field ids are ignored.
                if (((Integer) args[1]).intValue() == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                        changed = true;
                    }
                } else {
                    changed = false;
                }
                result = changed;
                break;
            }
            default:
                return super.dispatch(key, args);
        }
        return result;
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return dispatchImpl(id, args);
    }

    @Override
    public void executeBindings() {
        dispatchImpl(157685);
    }

    @Override
    public boolean hasPendingBindings() {
        return (Boolean) dispatchImpl(202740);
    }

    @Override
    public void invalidateAll() {
        dispatchImpl(71351);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return (Boolean) dispatchImpl(289084, localFieldId, object, fieldId);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        dispatchImpl(187731, owner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return (Boolean) dispatchImpl(67606, variableId, variable);
    }
}
