/*
 * Data binding for a dialog layout whose message TextView shows the label of a Label model. The
 * constructors map the inflated views into three binding slots, clear their tags and mark
 * everything dirty. setModel or setVariable then set a dirty bit and request a rebind.
 * executeBindings later takes and clears the flags under the object lock and pushes the label into
 * messageView. Every override routes through dispatchBinding, and codes it does not handle fall
 * through to the superclass dispatch.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.welnolia.cardapp.R;

/**
 * LayoutBinding类提供了布局文件的数据绑定功能，继承自SingleChoiceDialogBinding。
 * 该类负责处理布局文件和数据之间的绑定，使得UI组件能够自动更新数据内容。
 */
public class LayoutBinding extends SingleChoiceDialogBinding {

    // 包含的子视图布局，此处为空
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // 包含的视图ID映射，用于快速定位视图
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only R.id.message is located by id, into slot 2; the constructor reads slots 0 and 1 as
        // the RelativeLayout and the other TextView.
        sViewsWithIds.put(R.id.message, 2);
    }
    // views
    public final RelativeLayout mainLayout;
    public final TextView messageView;

    // 脏标记，用于标识哪些字段需要更新
    public long mDirtyFlags = -1L;

    /**
     * 构造函数，初始化绑定对象并设置根标签。
     *
     * @param bindingComponent      数据绑定组件
     * @param root      根视图
     */
    public LayoutBinding(DataBindingComponent bindingComponent,
                         View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public LayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2, the view found by R.id.message, goes to the superclass, while messageView here
        // is slot 1.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                );
        this.mainLayout = (RelativeLayout) bindings[0];
        this.mainLayout.setTag(null);
        this.messageView = (TextView) bindings[1];
        this.messageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * 复杂方法分发器
     * 通过操作码标识不同的方法调用，实现方法的统一分发和管理。
     *
     * @param code 操作码，标识要执行的方法
     * @param args 方法参数列表
     * @return 根据方法类型返回相应的值（Boolean类型用case区分）
     */
    private Object dispatchBinding(int code, Object... args) {
        int slot = code % (0xcf39c92e ^ SeedProvider.getIntKey());
        return switch (slot) {
            case 2 -> { // setModel(Label) void
                this.model = (Label) args[0];
                synchronized(this) {
                    // Bit 0x1 marks a model change, and bit 0x2, set by invalidateAll, marks a
                    // full refresh.
                    mDirtyFlags |= 0x1L;
                }
                // 29 is the same id that setVariable accepts for the model.
                notifyPropertyChanged(29);
                super.requestRebind();
                yield null;
            }
            case 17 -> { // executeBindings() void
                long dirtyFlags = 0;
                synchronized(this) {
                    dirtyFlags = mDirtyFlags;
                    // Clearing under the lock means a setModel racing this call sets its bit
                    // afresh and triggers another pass instead of being lost.
                    mDirtyFlags = 0;
                }
                String label = null;
                Label model = this.model;

                if ((dirtyFlags & 0x3L) != 0) {

                    if (model != null) {
                        // read model.label
                        label = (String) model.dispatch(330353);
                    }
                }
                // Either dirty bit writes the text, so with no model set TextHelper receives a
                // null label.
                if ((dirtyFlags & 0x3L) != 0) {
                    TextHelper.dispatch(247766, this.messageView, label);
                }
                yield null;
            }
            case 24 -> { // hasPendingBindings() boolean
                synchronized(this) {
                    if (mDirtyFlags != 0) {
                        yield true;
                    }
                }
                yield false;
            }
            case 25 -> { // invalidateAll() void
                synchronized(this) {
                    mDirtyFlags = 0x2L;
                }
                requestRebind();
                yield null;
            }
            case 26 -> { // onFieldChange(int, Object, int) boolean
                int localFieldId = (Integer) args[0];
                Object object = args[1];
                int fieldId = (Integer) args[2];
                // No observable fields are watched, so a field change never requests a rebind.
                yield false;
            }
            case 34 -> { // setVariable(int, Object) boolean
                int variableId = (Integer) args[0];
                Object variable = args[1];
                boolean variableSet = true;
                boolean temp = 29 == variableId;
                if (temp) {
                    // Hands the value on through dispatch; a value that is not a Label throws
                    // ClassCastException before that.
                    dispatch(251520, (Label) variable);
                } else {
                    variableSet = false;
                }
                yield variableSet;
            }
            default -> {
                // Passes the already reduced slot, not the raw code, to the superclass.
                yield super.dispatch(slot, args);
            }
        };
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchBinding(i, args);
    }

    /**
     * 执行绑定操作，更新UI组件的数据。
     */
    @Override
    public void executeBindings() {
        dispatchBinding(322861);
    }

    /**
     * 检查是否有待处理的绑定操作。
     *
     * @return 如果有待处理的绑定操作则返回true，否则返回false
     */
    @Override
    public boolean hasPendingBindings() {
        return (boolean) dispatchBinding(183970);
    }

    /**
     * 使所有绑定失效，标记为需要重新绑定。
     */
    @Override
    public void invalidateAll() {
        dispatchBinding(341639);
    }

    /**
     * 当字段发生变化时调用。
     *
     * @param localFieldId 本地字段ID
     * @param object       变化的对象
     * @param fieldId      字段ID
     * @return 如果处理了字段变化则返回true
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return (boolean) dispatchBinding(266560, localFieldId, object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return (boolean) dispatchBinding(236536, variableId, variable);
    }
}
