/*
 * Binds a toolbar row (left icon, centre icon, title and right icon) to six values inherited from
 * BaseToolbarBinding: two ToolbarItems, a title and three Boolean flags. Each setter stores its
 * value, sets one bit in dirtyFlags, notifies a property id and requests a rebind.
 * executeLocalState later snapshots and clears those bits and pushes only the changed values to
 * the views through ViewStyler and TextHelper. Every public override goes through dispatchBinding,
 * which reduces the call code and sends unknown codes to the superclass.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.welnolia.cardapp.model.viewitem.ToolbarItem;

/**
 * ViewDataBindingクラス
 */
public class ToolbarItemBinding extends BaseToolbarBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewIds = null;

  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleView;

  /**
   * All bits start set (-1), so the first pass treats every value as changed. Bit 0x40 appears in
   * every change mask and so acts as the invalidate-all bit.
   */
  public long dirtyFlags = -0x1L;

  public ToolbarItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects five views, which the next constructor unpacks by index: 0 is the root,
    // 1 the centre icon, 2 the title, and 3 and 4 the icons handed to the superclass.
    this(bindingComponent, root,
    ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewIds));
  }

  public ToolbarItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (ImageView) bindings[4]
        );

    this.leftIcon.setTag(null);

    this.layoutRoot = (RelativeLayout) bindings[0];
    this.layoutRoot.setTag(null);

    this.iconView = (ImageView) bindings[1];
    this.iconView.setTag(null);

    this.titleView = (TextView) bindings[2];
    this.titleView.setTag(null);

    this.rightIcon.setTag(null);

    setRootTag(root);

    // If this reaches case 25, dirtyFlags becomes 0x40 in place of -1, which still marks every
    // field changed.
    invalidateAll();
  }

  @Nullable
  private Object dispatchBinding(int callType, @Nullable Object... args) {
    // Stays null for the void cases, so callers that unbox the result, such as hasPendingBindings,
    // rely on codes 24, 26 or 34.
    Boolean result = null;
    // 呼び出しコードを実行時キーで剰余して分岐する
    int code = callType % (0xcf39c92e ^ SeedProvider.getIntKey());
    switch (code) {
    case 7:
        onDispatchLeftItem((ToolbarItem) args[0]);
    break;
    case 8:
        onDispatchRightItem((ToolbarItem) args[0]);
    break;
    case 9:
        onDispatchIconFlag((Boolean) args[0]);
    break;
    case 10:
        onDispatchTitle((String) args[0]);
    break;
    case 11:
        onDispatchLeftIconFlag((Boolean) args[0]);
    break;
    case 12:
        onDispatchRightIconFlag((Boolean) args[0]);
    break;
    case 17:
        executeLocalState();
    break;
    case 24:
        result = hasPendingLocalState();
    break;
    case 25: {
        synchronized(this) {
                // Assigning rather than OR-ing drops the earlier per-field bits, which is enough
                // because every mask in executeLocalState tests 0x40.
                this.dirtyFlags = 0x40L;
        }
        requestRebind();
    }
    break;
    case 26:
        result = onLocalFieldChange((int) args[0], args[1], (int) args[2]);
    break;
    case 34:
        result = onDispatchVariableChange((int) args[0], args[1]);
    break;
    default:
        return super.MTC(code, args);
    }
    return result;
  }

  @Override
  @Nullable
  public Object MTC(int callType, @Nullable Object... args) {
    return dispatchBinding(callType, args);
  }

  @Override
  public void executeBindings() {
    dispatchBinding(360401);
  }

  @Override
  public boolean hasPendingBindings() {
    return (Boolean) dispatchBinding(337884);
  }

  @Override
  public void invalidateAll() {
    dispatchBinding(153939);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return (Boolean) dispatchBinding(221512, localFieldId, object, fieldId);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return (Boolean) dispatchBinding(311616, variableId, variable);
  }

  private void executeLocalState() {
    long dirtyFlags = 0;
    // Reading and clearing under one lock means a setter running during the view updates sets
    // fresh bits for the next pass instead of losing them.
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    final Boolean stateIconFlag = 
    this.primaryFlag;
    final Boolean stateLeftIconFlag = 
    this.secondaryFlag;
    final ToolbarItem stateLeftItem = 
    this.leftItem;
    final ToolbarItem stateRightItem = 
    this.rightItem;
    final String stateTitle = 
    this.title;
    final Boolean stateRightIconFlag = 
    this.tertiaryFlag;

    // Example: dirtyFlags 0x14 gives leftItemChanged (0x44 & 0x14 = 0x04) and titleChanged (0x50 &
    // 0x14 = 0x10), while the other four stay false.
    final boolean iconFlagChanged = (dirtyFlags & 0x41L) != 0L;
    final boolean leftIconFlagChanged = (dirtyFlags & 0x42L) != 0L;
    final boolean leftItemChanged = (dirtyFlags & 0x44L) != 0L;
    final boolean rightItemChanged = (dirtyFlags & 0x48L) != 0L;
    final boolean titleChanged = (dirtyFlags & 0x50L) != 0L;
    final boolean rightIconFlagChanged = (dirtyFlags & 0x60L) != 0L;

    // safeUnbox turns a null Boolean into false; unchanged fields get defaults, but these are
    // never written because each update below checks the same flag.
    final boolean iconFlagValue = iconFlagChanged ? ViewDataBinding.safeUnbox(stateIconFlag) : false;
    final boolean leftIconFlagValue = leftIconFlagChanged ? ViewDataBinding.safeUnbox(stateLeftIconFlag) : false;
    final int leftItemIcon = leftItemChanged && stateLeftItem != null ? stateLeftItem.getIcon() : 0;
    final int rightItemIcon = rightItemChanged && stateRightItem != null ? stateRightItem.getIcon() : 0;
    final boolean hasTitle = titleChanged ? stateTitle != null : false;
    final boolean rightIconFlagValue = rightIconFlagChanged ? ViewDataBinding.safeUnbox(stateRightIconFlag) : false;

    if (leftItemChanged) {
      ViewStyler.applyViewStyle(304086, this.leftIcon, leftItemIcon);
    }
    if (leftIconFlagChanged) {
      ViewStyler.applyViewStyle(63838, this.leftIcon, leftIconFlagValue);
    }
    if (iconFlagChanged) {
      ViewStyler.applyViewStyle(322863, this.iconView, iconFlagValue);
    }
    if (titleChanged) {
      TextHelper.dispatch(247766, this.titleView, stateTitle);
      ViewStyler.applyViewStyle(322863, this.titleView, hasTitle);
    }
    if (rightItemChanged) {
      ViewStyler.applyViewStyle(304086, this.rightIcon, rightItemIcon);
    }
    if (rightIconFlagChanged) {
      ViewStyler.applyViewStyle(63838, this.rightIcon, rightIconFlagValue);
    }
  }

  private boolean hasPendingLocalState() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  /**
   * No observable local fields are tracked, so field changes never trigger a rebind.
   */
  private boolean onLocalFieldChange(int localFieldId, Object observer, int dirtyFlag) {
    return false;
  }

  /**
   * Variable ids 17, 19 and 20 carry Booleans, 10 and 14 carry ToolbarItems, and 18 carries the
   * title, matching the ids the setters notify. Any other id returns false, and a value of the
   * wrong type throws ClassCastException.
   */
  private boolean onDispatchVariableChange(int localFieldId, Object observer) {
    boolean result = false;
    if (17 == localFieldId) {
        MTC(364147, (Boolean) observer);
        result = true;
    } else if (19 == localFieldId) {
      MTC(3765, (Boolean) observer);
      result = true;
    } else if (10 == localFieldId) {
      MTC(82595, (ToolbarItem) observer);
      result = true;
    } else if (14 == localFieldId) {
      MTC(7516, (ToolbarItem) observer);
      result = true;
    } else if (18 == localFieldId) {
      MTC(319100, (String) observer);
      result = true;
    } else if (20 == localFieldId) {
        MTC(247776, (Boolean) observer);
        result = true;
    }
    return result;
  }

  /**
   * Each setter sets only its own bit (0x1 through 0x20) under the lock before notifying and
   * rebinding.
   */
  private void onDispatchIconFlag(Boolean value) {
    this.primaryFlag = value;
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  private void onDispatchLeftIconFlag(Boolean value) {
    this.secondaryFlag = value;
    synchronized(this) {
        dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  private void onDispatchLeftItem(ToolbarItem value) {
    this.leftItem = value;
    synchronized(this) {
        dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  private void onDispatchRightItem(ToolbarItem value) {
    this.rightItem = value;
    synchronized(this) {
        dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  private void onDispatchTitle(String value) {
    this.title = value;
    synchronized(this) {
        dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  private void onDispatchRightIconFlag(Boolean value) {
    this.tertiaryFlag = value;
    synchronized(this) {
        dirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }
}
