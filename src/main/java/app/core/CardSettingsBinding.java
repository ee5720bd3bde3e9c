/*
 * Data binding for a screen made of three stacked linear layouts, two buttons, five included
 * sub-bindings and six views found by id. Every binding hook and both click callbacks funnel into
 * one private command switch keyed by a reduced command code. Setters record which input changed
 * as a bit in mDirtyFlags and request a rebind. The execute branch snapshots and clears those bits
 * under the object lock, pushes only the changed inputs into the included bindings, and then
 * flushes each included binding's own pending work.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jp.co.welnolia.cardapp.R;
import jp.co.welnolia.cardapp.extensions.ViewExtensionKt;

public class CardSettingsBinding extends ActivitySimpleContainerBinding2 implements Dispatchable20 {

    /**
     * Include table for 16 bound views, filled once in the static block below.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to their slots in the bound-view array, slots 10 to 15.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Listener with click id 2, attached to actionButton2 during a full rebind.
     */
    public final View.OnClickListener firstClickListener;
    public final LinearLayout layoutBottom;
    public final Button actionButton2;
    public final LinearLayout layoutMiddle;
    public final LinearLayout layoutTop;
    /**
     * Listener with click id 1, attached to actionButton through the single-click extension.
     */
    public final View.OnClickListener secondClickListener;
    /**
     * Bit set of pending changes: 1, 2, 4, 8 and 16 mark the five included bindings, 32 the view
     * model, 64 the flag, 128 the model and 256 a full invalidation. It is only read or written
     * inside blocks synchronized on this binding.
     */
    public long mDirtyFlags;

    static {
        // The count 16 matches the bound-view array size passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);

        // Each include tag is decoded from its stored form before it is registered.
        short firstKey = (short) (SeedGenerator.nextInt() ^ 0x407b);
        short firstStep = (short) (SeedGenerator.nextInt() ^ 0x3aa0);
        // One output code is written per input code point, so an array sized to the stored form's
        // length cannot be overrun.
        int[] firstCodes = new int["".length()];
        CodePointIterator firstReader = new CodePointIterator("");
        int firstLength = 0;
        while (firstReader.hasNext()) {
            int codePoint = firstReader.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            // Each code point gets its position times the step, XOR the key, added to its codec
            // value and is then rebuilt by the same codec.
            firstCodes[firstLength] = codec.fromValue((firstLength * firstStep ^ firstKey) + codec.toValue(codePoint));
            firstLength++;
        }
        String firstInclude = new String(firstCodes, 0, firstLength);

        short secondKey = (short) (MersenneRandom.nextInt() ^ 0xffffb5e2);
        int[] secondCodes = new int["".length()];
        CodePointIterator secondReader = new CodePointIterator("");
        int secondLength = 0;
        while (secondReader.hasNext()) {
            int codePoint = secondReader.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            // Here the added offset is three times the key plus the position.
            secondCodes[secondLength] = codec.fromValue(secondKey + secondKey + secondKey + secondLength + codec.toValue(codePoint));
            secondLength++;
        }
        String secondInclude = new String(secondCodes, 0, secondLength);

        short thirdKey = (short) (SeedGenerator.nextInt() ^ 0x91f);
        short thirdStep = (short) (SeedGenerator.nextInt() ^ 0x65ef);
        int[] thirdCodes = new int["".length()];
        CodePointIterator thirdReader = new CodePointIterator("");
        int thirdLength = 0;
        while (thirdReader.hasNext()) {
            int codePoint = thirdReader.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            short[] shifts = ShiftTable.VALUES;
            // Java precedence makes this the ShiftTable entry, cycled by position, XOR (twice the
            // key plus position times step), plus the codec value.
            thirdCodes[thirdLength] = codec.fromValue((shifts[thirdLength % shifts.length] ^ thirdKey + thirdKey + thirdLength * thirdStep) + value);
            thirdLength++;
        }
        String thirdInclude = new String(thirdCodes, 0, thirdLength);

        // The fourth name uses mainClassHash for both the added key and the subtracted offset.
        short fourthKey = (short) (SlotTable.mainClassHash() ^ 0x722);
        short fourthOffset = (short) (SlotTable.mainClassHash() ^ 0x7ca9);
        int[] fourthCodes = new int["".length()];
        CodePointIterator fourthReader = new CodePointIterator("");
        int fourthLength = 0;
        while (fourthReader.hasNext()) {
            int codePoint = fourthReader.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            fourthCodes[fourthLength] = codec.fromValue(fourthKey + fourthLength + codec.toValue(codePoint) - fourthOffset);
            fourthLength++;
        }

        // Registers four includes under parent slot 1, landing in bound-view slots 5 to 8, each
        // paired by position with its layout resource.
        sIncludes.setIncludes(1,
                new String[]{
                        firstInclude,
                        secondInclude,
                        thirdInclude,
                        new String(fourthCodes, 0, fourthLength)
                },
                new int[]{5, 6, 7, 8},
                new int[]{R.layout.preference, com.google.firebase.R.layout.notification_template_icon_group, com.google.firebase.R.layout.notification_template_custom_big, R.layout.notification_template_big_media_narrow}
        );

        // The fifth name adds only the key plus the position.
        short fifthKey = (short) (SeedTable.getCachedIndex() ^ 0x18a2);
        int[] fifthCodes = new int["".length()];
        CodePointIterator fifthReader = new CodePointIterator("");
        int fifthLength = 0;
        while (fifthReader.hasNext()) {
            int codePoint = fifthReader.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            fifthCodes[fifthLength] = codec.fromValue(fifthKey + fifthLength + codec.toValue(codePoint));
            fifthLength++;
        }

        // A single include under parent slot 2, landing in bound-view slot 9.
        sIncludes.setIncludes(2,
                new String[]{
                        new String(fifthCodes, 0, fifthLength)
                },
                new int[]{9},
                new int[]{R.layout.notification_template_media_custom}
        );
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn2, 10);
        sViewsWithIds.put(R.id.view_tree_lifecycle_owner, 11);
        sViewsWithIds.put(R.id.mini, 12);
        sViewsWithIds.put(R.id.view_tree_saved_state_registry_owner, 13);
        sViewsWithIds.put(R.id.expand_activities_button, 14);
        sViewsWithIds.put(R.id.gone, 15);
    }

    public CardSettingsBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the inflated view tree and fills a 16-element array using the include
        // and id tables above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 16, sIncludes, sViewsWithIds));
    }

    public CardSettingsBinding(DataBindingComponent bindingComponent, View view, Object[] boundViews) {
        // Passes the count 5, equal to the number of included bindings, together with slot 3 and
        // slots 5 to 15, in the order the parent constructor declares.
        super(
                bindingComponent,
                view,
                5,
                (NotificationTemplateBigMediaNarrowBinding) boundViews[8],
                (NotificationTemplateBinding) boundViews[7],
                (NotificationIconGroupBinding) boundViews[6],
                (TextView) boundViews[14],
                (TextView) boundViews[15],
                (ImageView) boundViews[12],
                (Button) boundViews[3],
                (DetailBinding) boundViews[5],
                (EditText) boundViews[11],
                (TextView) boundViews[13],
                (CustomFrameLayout2) boundViews[10],
                (NotificationMediaCustomBinding) boundViews[9]
        );
        // -1 sets every bit, marking every input and included binding as dirty.
        mDirtyFlags = -1L;
        // Each included binding is registered as contained in this one.
        setContainedBinding(contentBinding);
        setContainedBinding(headerBinding);
        setContainedBinding(contentView);
        // Slots 0, 1, 2 and 4 are kept by this class, and their tags are cleared once mapping is
        // done.
        layoutTop = (LinearLayout) boundViews[0];
        layoutTop.setTag(null);
        layoutMiddle = (LinearLayout) boundViews[1];
        layoutMiddle.setTag(null);
        layoutBottom = (LinearLayout) boundViews[2];
        layoutBottom.setTag(null);
        actionButton2 = (Button) boundViews[4];
        actionButton2.setTag(null);
        actionButton.setTag(null);
        setContainedBinding(footerBinding);
        setContainedBinding(bottomBinding);
        // Tags the root view with this binding.
        setRootTag(view);
        // Ids 2 and 1 are the click ids tested in the click branch of the switch.
        firstClickListener = new ClickHandler4(this, 2);
        secondClickListener = new ClickHandler4(this, 1);
        // Called only after every field is assigned, so the dispatch it triggers sees a fully
        // built binding.
        invalidateAll();
    }

    // Routes every binding operation through a single command switch.
    private Object dispatchBindingCommand(int commandCode, Object... params) {
        // Unmatched remainders are handed to the parent's dispatch.
        int bindingCommandKey = commandCode % (0xcf39c92e ^ SeedProvider.getIntKey());
        Boolean result = null;

        switch (bindingCommandKey) {
            // Stores the model, sets bit 128 under the lock so a concurrent flush cannot lose it,
            // announces property 4 and schedules a rebind.
            case 4:
                model = (StringQuad) params[0];
                synchronized (this) {
                    mDirtyFlags |= 128L;
                }
                notifyPropertyChanged(4);
                super.requestRebind();
                break;

            // Same pattern for the view model: bit 32, property 13.
            case 5:
                viewModel = (DispatchTarget4) params[0];
                synchronized (this) {
                    mDirtyFlags |= 32L;
                }
                notifyPropertyChanged(13);
                super.requestRebind();
                break;

            // Same pattern for the flag: bit 64, property 20.
            case 6:
                flag = (Boolean) params[0];
                synchronized (this) {
                    mDirtyFlags |= 64L;
                }
                notifyPropertyChanged(20);
                super.requestRebind();
                break;

            // Executes pending bindings. Flags are copied and zeroed in one locked step, so a
            // change that arrives during the work sets a fresh bit for the next pass instead of
            // being wiped.
            case 17: {
                long dirtyFlags;
                DispatchTarget4 currentViewModel;
                Boolean currentFlag;
                StringQuad currentModel;
                boolean hasViewModelFlag;
                boolean hasFlag;

                synchronized (this) {
                    dirtyFlags = mDirtyFlags;
                    mDirtyFlags = 0L;
                }

                // Inputs are read after the lock is released, and each branch uses these local
                // copies.
                currentViewModel = viewModel;
                currentFlag = flag;
                currentModel = model;
                // Each mask pairs an input's bit with 256, so a full invalidation refreshes every
                // input. Example: if only the flag changed, dirtyFlags is 64; 64 & 320 is non-zero
                // while 64 & 288 and 64 & 384 are zero, so only the flag is pushed.
                hasViewModelFlag = (dirtyFlags & 288L) != 0;
                hasFlag = (dirtyFlags & 320L) != 0;

                if ((dirtyFlags & 384L) != 0) {
                    contentView.dispatch(127641, currentModel);
                }

                // Listeners, fixed values and the string resource depend on no input, so they are
                // applied only when bit 256 is set.
                if ((dirtyFlags & 256L) != 0) {
                    contentView.dispatch(161428, true);
                    actionButton2.setOnClickListener(firstClickListener);
                    ViewExtensionKt.setOnSingleClickListener(actionButton, secondClickListener);
                    bottomBinding.dispatch(349129, true);
                    bottomBinding.dispatch(285312, getRoot().getResources().getString(2131755426));
                }

                if (hasViewModelFlag) {
                    contentView.dispatch(304081, currentViewModel);
                }

                if (hasFlag) {
                    contentView.dispatch(176446, currentFlag);
                }

                // Each included binding then flushes its own pending work, in this fixed order,
                // after receiving the new inputs.
                ViewDataBinding.executeBindingsOn(footerBinding);
                ViewDataBinding.executeBindingsOn(contentView);
                ViewDataBinding.executeBindingsOn(headerBinding);
                ViewDataBinding.executeBindingsOn(contentBinding);
                ViewDataBinding.executeBindingsOn(bottomBinding);
                return null;
            }

            // Pending check: true at once if any local bit is set; otherwise true if any of the
            // five included bindings has pending work.
            case 24: {
                synchronized (this) {
                    // This break leaves the switch from inside the lock and skips the child
                    // checks.
                    if (mDirtyFlags != 0) {
                        result = true;
                        break;
                    }
                }

                result = footerBinding.hasPendingBindings() || contentView.hasPendingBindings()
                        || headerBinding.hasPendingBindings() || contentBinding.hasPendingBindings()
                        || bottomBinding.hasPendingBindings();
                break;
            }

            // Full invalidation keeps only bit 256, folding pending per-input bits into the
            // refresh-all bit, then invalidates every included binding before scheduling a rebind.
            case 25:
                synchronized (this) {
                    mDirtyFlags = 256L;
                }
                footerBinding.invalidateAll();
                contentView.invalidateAll();
                headerBinding.invalidateAll();
                contentBinding.invalidateAll();
                bottomBinding.invalidateAll();
                requestRebind();
                result = null;
                break;

            // Field change: params are the local field id, the changed object and its field id.
            // Local ids 0 to 4 pick the handler for the matching included binding by re-entering
            // this switch; any other id answers false.
            case 26: {
                int fieldType = (Integer) params[0];
                Object binding = params[1];
                int field = (Integer) params[2];

                switch (fieldType) {
                    case 0:
                        result = (Boolean) dispatchBindingCommand(195256, (NotificationIconGroupBinding) binding, field);
                        break;

                    case 1:
                        result = (Boolean) dispatchBindingCommand(82637, (DetailBinding) binding, field);
                        break;

                    case 2:
                        result = (Boolean) dispatchBindingCommand(232794, (NotificationTemplateBigMediaNarrowBinding) binding, field);
                        break;

                    case 3:
                        result = (Boolean) dispatchBindingCommand(367939, (NotificationTemplateBinding) binding, field);
                        break;

                    case 4:
                        result = (Boolean) dispatchBindingCommand(304124, (NotificationMediaCustomBinding) binding, field);
                        break;

                    default:
                        result = false;
                        break;
                }
                break;
            }

            // The owner goes to this binding first, then to each of the five included bindings.
            case 31: {
                LifecycleOwner owner = (LifecycleOwner) params[0];
                super.setLifecycleOwner(owner);
                footerBinding.setLifecycleOwner(owner);
                contentView.setLifecycleOwner(owner);
                headerBinding.setLifecycleOwner(owner);
                contentBinding.setLifecycleOwner(owner);
                bottomBinding.setLifecycleOwner(owner);
                result = null;
                break;
            }

            // Variable set: ids 13, 20 and 4 route to the view model, flag and model setters
            // through dispatch and answer true; unknown ids answer false. A value of the wrong
            // type makes the cast throw.
            case 34: {
                int field = (Integer) params[0];
                Object value = params[1];
                result = true;

                if (13 == field) {
                    dispatch(259031, (DispatchTarget4) value);
                    break;
                }

                if (20 == field) {
                    dispatch(71332, (Boolean) value);
                    break;
                }

                if (4 == field) {
                    dispatch(78838, (StringQuad) value);
                    break;
                }

                result = false;
                break;
            }

            // Per-include change handlers. Only field id 0 sets that binding's bit, and because
            // the OR leaves the bit set, the answer is true for field 0 and false for any other
            // id. This one uses bit 4.
            case 46: {
                NotificationTemplateBigMediaNarrowBinding binding = (NotificationTemplateBigMediaNarrowBinding) params[0];
                boolean changed = false;
                if ((Integer) params[1] == 0) {
                    synchronized (this) {
                        changed = (mDirtyFlags |= 4L) != 0;
                    }
                }
                result = changed;
                break;
            }

            // Bit 8 for the template binding.
            case 47: {
                NotificationTemplateBinding binding = (NotificationTemplateBinding) params[0];
                boolean changed = false;
                if ((Integer) params[1] == 0) {
                    synchronized (this) {
                        changed = (mDirtyFlags |= 8L) != 0;
                    }
                }
                result = changed;
                break;
            }

            // Bit 1 for the icon group binding.
            case 48: {
                NotificationIconGroupBinding binding = (NotificationIconGroupBinding) params[0];
                boolean changed = false;
                if ((Integer) params[1] == 0) {
                    synchronized (this) {
                        changed = (mDirtyFlags |= 1L) != 0;
                    }
                }
                result = changed;
                break;
            }

            // Bit 2 for the detail binding.
            case 49: {
                DetailBinding binding = (DetailBinding) params[0];
                boolean changed = false;
                if ((Integer) params[1] == 0) {
                    synchronized (this) {
                        changed = (mDirtyFlags |= 2L) != 0;
                    }
                }
                result = changed;
                break;
            }

            // Bit 16 for the media custom binding.
            case 50: {
                NotificationMediaCustomBinding binding = (NotificationMediaCustomBinding) params[0];
                boolean changed = false;
                if ((Integer) params[1] == 0) {
                    synchronized (this) {
                        changed = (mDirtyFlags |= 16L) != 0;
                    }
                }
                result = changed;
                break;
            }

            // Click callback: ids 1 and 2 each send a different command to the view model. If no
            // view model is set, or the id is anything else, the click does nothing.
            case 3340: {
                int clickId = (Integer) params[0];
                View view = (View) params[1];

                if (clickId == 1) {
                    DispatchTarget4 currentViewModel = viewModel;
                    boolean hasViewModel = currentViewModel != null;
                    if (hasViewModel) {
                        currentViewModel.dispatch(218608);
                    }
                } else if (clickId == 2) {
                    DispatchTarget4 currentViewModel = viewModel;
                    boolean hasViewModel = currentViewModel != null;
                    if (hasViewModel) {
                        currentViewModel.dispatch(4482);
                    }
                }

                result = null;
                break;
            }

            default:
                // The reduced key, not the raw code, is passed on to the parent.
                return super.dispatch(bindingCommandKey, params);
        }

        // Branches that break return the result they set; the execute branch returns on its own.
        return (Object) result;
    }

    @Override
    public Object dispatch(int commandCode, Object... params) {
        return dispatchBindingCommand(commandCode, params);
    }

    @Override
    public void executeBindings() {
        dispatchBindingCommand(37557);
    }

    @Override
    public boolean hasPendingBindings() {
        return (Boolean) dispatchBindingCommand(187724);
    }

    @Override
    public void invalidateAll() {
        dispatchBindingCommand(138923);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Packs the local field id, the object and the field id as params 0 to 2.
        return (Boolean) dispatchBindingCommand(292838, localFieldId, object, fieldId);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        dispatchBindingCommand(157699, lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Packs the variable id and then the value as params 0 and 1.
        return (Boolean) dispatchBindingCommand(202750, variableId, variable);
    }
}
