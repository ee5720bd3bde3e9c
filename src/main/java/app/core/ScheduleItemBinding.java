/*
 * Binds one schedule list item to a root ConstraintLayout, two ImageViews and a TextView. Setting
 * viewModel, dataModel or variableId sets dirty bit 1, 2 or 4, notifies the property change and
 * requests a rebind. The bind case then reads and clears the flags under a lock and applies only
 * the view updates whose bits are set. Bit 8 forces every model-driven view to refresh and
 * attaches the click listener. A click passes the current dataModel to viewModel. Each public
 * override routes through one dispatch switch.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ScheduleItemBinding extends ContentBinding implements Dispatchable20 {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = null;

  public final View.OnClickListener mCallback4;
  /**
   * Bit 1 tracks viewModel, 2 dataModel, 4 variableId and 8 a full refresh; the starting value of
   * -1 marks everything dirty.
   */
  public long mDirtyFlags = -1L;

  public ScheduleItemBinding(DataBindingComponent bindingComponent, View root) {
      // mapBindings collects four views; the next constructor takes index 0 as the root layout, 1
      // and 2 as image views and 3 as the text view.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public ScheduleItemBinding(DataBindingComponent localFieldId, View root, Object[] bindings) {
    super(localFieldId, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[3]
        , (ConstraintLayout) bindings[0]
        , (ImageView) bindings[2]
        );
    this.imageView.setTag(null);
    this.textView.setTag(null);
    this.rootLayout.setTag(null);
    this.iconView.setTag(null);
    setRootTag(root);
    // listeners
    this.mCallback4 = new ClickHandler4(this, 1);
    invalidateAll();
  }

  private Object handleDispatch(int key, Object... args) {
      Object result = null;
      int adjustedCode = key % (0xcf39c92e ^ SeedProvider.getIntKey());
      switch (adjustedCode) {
        case 4:
          ScheduleItemBinding.this.viewModel = (ScheduleItemListener) args[0];
          // Flag writes and the bind case's read-and-clear lock the same object, so a bit set
          // during a bind pass is not lost.
          synchronized (this) {
              mDirtyFlags |= 0x1L;
          }
          notifyPropertyChanged(13);
          super.requestRebind();
          break;
        case 5:
          ScheduleItemBinding.this.dataModel = (BindingContext) args[0];
          synchronized (this) {
              mDirtyFlags |= 0x2L;
          }
          notifyPropertyChanged(29);
          super.requestRebind();
          break;
        case 6:
          ScheduleItemBinding.this.variableId = (Integer) args[0];
          synchronized (this) {
              mDirtyFlags |= 0x4L;
          }
          notifyPropertyChanged(44);
          super.requestRebind();
          break;
        case 17 :
          long dirtyBits;
          // The flags are cleared as they are copied, so a change arriving during this pass sets
          // new bits and asks for another rebind.
          synchronized (ScheduleItemBinding.this) {
            dirtyBits = ScheduleItemBinding.this.mDirtyFlags;
            ScheduleItemBinding.this.mDirtyFlags = 0;
          }
          BindingContext ctxModel = ScheduleItemBinding.this.dataModel;
          int ctxVariableId = ScheduleItemBinding.this.variableId;

          // 0xa is bits 2 and 8: the model views refresh on a dataModel change or a full refresh,
          // but not on a viewModel or color change alone.
          final boolean checkChanged = (dirtyBits & 0xaL) != 0;
          boolean strikeFlag = false;
          Integer iconRes = null;
          String labelText = null;
          int iconResValue;
          if (checkChanged) {
                  BindingContext.ScheduleType scheduleType;
                  String label;
                  if (ctxModel != null) {
                      scheduleType = (BindingContext.ScheduleType) ctxModel.dispatch(0x3f3d9);
                      strikeFlag = (Boolean) ctxModel.dispatch(0x43d29);
                      label = (String) ctxModel.dispatch(0x2ebe4);
                  } else {
                      label = null;
                      scheduleType = null;
                  }
                  // A null model or a null schedule type leaves iconRes null, and safeUnbox turns
                  // that into 0.
                  if (scheduleType != null) {
                      iconRes = scheduleType.getIconRes();
                  }
                  iconResValue = ViewDataBinding.safeUnbox(iconRes);
                  labelText = label;
          } else {
                  iconResValue = 0;
          }
          if (checkChanged) {
              ViewStyler.applyViewStyle(0x4ed2f, this.imageView, strikeFlag);
              TextHelper.dispatch(0x3c7d6, this.textView, labelText);
              ViewStyler.applyViewStyle(0x4a3d6, this.iconView, iconResValue);
          }
          // 0xc is bits 4 and 8, so the color is set again after a variableId change or a full
          // refresh; the integer is used directly as a color value.
          if ((dirtyBits & 0xcL) != 0) {

              this.textView.setTextColor(ctxVariableId);
          }
          // The listener is attached only on a full refresh, because mCallback4 is final and never
          // changes.
          if ((dirtyBits & 0x8L) != 0) {
              this.rootLayout.setOnClickListener(mCallback4);
          }
          break;
        case 24:
          synchronized (this) {
              // Bindings are pending while any dirty bit is set.
              return (mDirtyFlags != 0L);
          }
        case 25:
          synchronized (this) {
              // Replaces all flags with bit 8 instead of OR-ing, so the next bind pass refreshes
              // everything.
              mDirtyFlags = 0x8L;
          }
          requestRebind();
          break;
        case 26:
          return false;
        case 34:
          int fieldId = (Integer) args[0];
          Object fieldValue = args[1];
          boolean handledField;
          // Ids 13, 29 and 44 match the ids passed to notifyPropertyChanged by the three setter
          // cases; any other id reports false.
          if (13 == fieldId) {
              dispatch(0xcd50, (ScheduleItemListener) fieldValue);
              handledField = true;
          } else if (29 == fieldId) {
              dispatch(0x5451d, (BindingContext) fieldValue);
              handledField = true;
          } else if (44 != fieldId) {
              handledField = false;
          } else {
              dispatch(0x56272, ((Integer) fieldValue).intValue());
              handledField = true;
          }
          result = handledField;
          break;
        case 3340:
          java.lang.Integer callbackId = (Integer) args[0];
          View clickedView = (View) args[1];
          ScheduleItemListener channel = ScheduleItemBinding.this.viewModel;
          BindingContext itemModel = ScheduleItemBinding.this.dataModel;
          // A click does nothing when no viewModel is set; a null dataModel is still passed on as
          // is.
          boolean hasChannel = (channel != null);
          if (hasChannel) {
              channel.dispatch(0x4a3cc, itemModel);
          }
          break;
        default:
          // Unmatched codes go to ContentBinding.dispatch already reduced, and its result is
          // returned.
          result = super.dispatch(adjustedCode, args);
          break;
      }
      return result;
  }

  @Override
  public Object dispatch(int code, Object... args) {
      return handleDispatch(code, args);
  }

  @Override
  public void executeBindings() {
      handleDispatch(0x49531);
  }

  @Override
  public boolean hasPendingBindings() {
      return (Boolean) handleDispatch(0x44be6);
  }

  @Override
  public void invalidateAll() {
      handleDispatch(0x58e83);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return (Boolean) handleDispatch(0x3354a, localFieldId, object, fieldId);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
      return (Boolean) handleDispatch(0x16ebc, variableId, variable);
  }
}
