/*
 * Data binding for an error dialog, with three variables: viewModel, actionHandler and title. Each
 * setter raises its own dirty bit (1, 2 and 4), notifies the property id and requests a rebind.
 * invalidateAll sets bit 8. executeBindings takes and clears the flags under the lock, then
 * rebuilds only the views whose inputs changed. hasPendingBindings reports whether any flag is
 * still set.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import jp.co.welnolia.cardapp.R;
import jp.co.welnolia.cardapp.extensions.ViewExtensionKt;

public class ErrorDialogBinding extends SnackbarBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  public ClickDelegate4 retryListener;

  public ClickForwarder3 browserListener;

  /**
   * Bit layout: 1 is viewModel, 2 is actionHandler, 4 is title, and 8 means everything must be
   * rebound.
   */
  public long mDirtyFlags;

  public final ScrollView scrollView;

  public final TextView titleView;

  public final TextView messageView;

  public final TextView browserText;

  public final ImageView closeButton;

  private Object dispatchInternal(int opcode, Object... params ) {
    switch (opcode % (0xcf39c92e ^ SeedProvider.getIntKey())) { case 4: {
    LoginSession value = (LoginSession) params[0];
    this.actionHandler = value;
    synchronized (this) {
      // The flag is set inside synchronized so it cannot race with executeBindings, which reads
      // and clears the flags under the same lock.
      this.mDirtyFlags |= 2;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
    return null; } case 5: {
    ErrorItem value = (ErrorItem) params[0];
    this.viewModel = value;
    synchronized (this) {
      this.mDirtyFlags |= 1;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
    return null; } case 6: {
    String value = (String) params[0];
    this.title = value;
    synchronized (this) {
      this.mDirtyFlags |= 4;
    }
    notifyPropertyChanged(50);
    super.requestRebind();
    return null; } case 17: {
    long flags = 0;
    synchronized (this) {
      // Copies and clears the flags atomically, so setters called during binding schedule another
      // pass instead of being lost.
      flags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    ErrorItem item = this.viewModel;
    LoginSession uid = this.actionHandler;
    String model = this.title;
    // Mask 0x9 is true when viewModel changed or everything was invalidated; it controls the two
    // click listeners. For example, if only title was set, the flags are 4: masks 0x9 and 0xa are
    // zero, and only the browser text updates.
    long dirtyCheck = flags & 0x9;
    ClickForwarder3 $listener = null;
    ClickDelegate4 config = null;
    // With a null item the listener variables stay null, so the click handlers are later set to
    // null.
    if (dirtyCheck != 0 && item != null) {
      {
        // The listener object is created once and cached in the field. Each pass dispatches it
        // with the current item.
        ClickForwarder3 old = browserListener;
        if (old == null) {
          old = new ClickForwarder3();
          browserListener = old;
        }
        $listener = (ClickForwarder3) old.dispatch(108867, item);
      }
      {
        ClickDelegate4 old = retryListener;
        if (old == null) {
          old = new ClickDelegate4();
          retryListener = old;
        }
        config = (ClickDelegate4) old.dispatch(289059, item);
      }
    }
    // Mask 0xa covers actionHandler or a full rebind and drives the title and message texts.
    long dirtyCheckForFlowPair = flags & 0xa;
    String phone = null;
    String menuId = null;
    if (dirtyCheckForFlowPair != 0) {
      {
        String locale = null;
        if (uid != null) {
          // With a null actionHandler both menuId and locale stay null, so the title is cleared
          // and the message is formatted with a null argument.
          menuId = uid.getAccountId();
          locale = uid.getLocale();
        }
        phone = messageView.getResources().getString(R.string.dialog_message_api_timeout, locale);
      }
    }
    // Mask 0xc covers title or a full rebind and drives the browser text.
    long dirtyCheckForPair = flags & 0xc;
    String batchOperation = null;
    if (dirtyCheckForPair != 0) {
      batchOperation = browserText.getResources().getString(R.string.dialog_open_browswer, model);
    }
    if (dirtyCheck != 0) {
      // The retry listener goes on the icon held by the superclass. The browser listener goes on
      // the close button.
      ViewExtensionKt.setOnSingleClickListener(icon, config);
      ViewExtensionKt.setOnSingleClickListener(closeButton, $listener);
    }
    if (dirtyCheckForFlowPair != 0) {
      TextHelper.dispatch(247766, titleView, menuId);
      TextHelper.dispatch(247766, messageView, phone);
    }
    if (dirtyCheckForPair != 0) {
      TextHelper.dispatch(247766, browserText, batchOperation);
    }
    return null; } case 24: {
    synchronized (this) {
      if (this.mDirtyFlags != 0) {
        return true;
      }
    }
    return false; } case 25: {
    synchronized (this) {
      this.mDirtyFlags = 0x8;
    }
    requestRebind();
    return null; } case 26: {
    int sourceId = (Integer) params[0];
    Object listenerEntry = params[1];
    int eventArgs = (Integer) params[2];
    // No observable fields are bound, so field changes never cause a rebind.
    return false; } case 34: {
    int variableId = (Integer) params[0];
    Object variable = params[1];
    // Maps binding variable ids to setters: 13 is the view model, 1 is the login session and 50 is
    // the title. Any other id returns false so the caller knows it was not handled.
    if ((13 == variableId) ) {
      {
        invoke(202721, (ErrorItem) variable);
      }
    }
    else 
    if ((1 == variableId) ) {
      {
        invoke(292816, (LoginSession) variable);
      }
    }
    else 
    if ((50 == variableId)) {
      {
        invoke(221492, (String) variable);
      }
    }
    else {
      return false;
    }
    return true; } default:
    return super.invoke(opcode % (0xcf39c92e ^ SeedProvider.getIntKey()), params);
    }
  }

  @Override
  public Object invoke(int variableId, Object... vararg) {return dispatchInternal(variableId,vararg);}
  @Override
  public void executeBindings() {
    dispatchInternal(161439);
  }

  @Override
  public boolean hasPendingBindings() {return (Boolean) dispatchInternal(270312);}
  @Override
  public void invalidateAll() {
    dispatchInternal(232773);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {return (Boolean) dispatchInternal(90122,localFieldId,object,fieldId);}
  @Override
  public boolean setVariable(int variableId, Object variable) {return (Boolean) dispatchInternal(334140,variableId,variable);}

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public ErrorDialogBinding(DataBindingComponent bindingComponent, View root) {
    // Collects the six views from the layout.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public ErrorDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The view at index 1 is handed to the superclass, which exposes it as icon.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        );
    // Every bit starts set. invalidateAll below then overwrites the flags with 8, which still
    // forces the first full bind.
    this.mDirtyFlags = -1L;
    this.icon.setTag(null);
    this.scrollView = (ScrollView) bindings[0];
    this.scrollView.setTag(null);
    this.titleView = (TextView) bindings[2];
    this.titleView.setTag(null);
    this.messageView = (TextView) bindings[3];
    this.messageView.setTag(null);
    this.browserText = (TextView) bindings[4];
    this.browserText.setTag(null);
    this.closeButton = (ImageView) bindings[5];
    this.closeButton.setTag(null);
    // Marks the root view so the binding can be looked up from it.
    setRootTag(root);
    invalidateAll();
  }
}
