/*
 * Data-binding class that shows a CardSessionInfo in three TextViews: a message built from the
 * session's sid, a web-payment text built from its login channel, and an OMC point URL. Setting
 * the variable stores it in mAdapter, marks dirty bits and requests a rebind. The binding pass
 * later takes a snapshot of those bits and clears them under the object lock, computes the strings
 * and applies them through TextHelper. Every public override goes through dispatchBind, which
 * picks a branch from the op code after a key-derived modulus and sends codes it does not handle
 * to the superclass.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.welnolia.cardapp.R;
import jp.co.welnolia.cardapp.model.domain.LoginChannel;

public class LoginChannelBinding extends PreferenceRecyclerviewBinding {

  public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
  /**
   * Maps the two views that have no binding expressions to slots 4 and 5 of the bindings array,
   * which are the ones passed to the superclass constructor.
   */
  public static final SparseIntArray VIEWS_WITH_IDS;
  static {
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.clip_vertical, 4);
    VIEWS_WITH_IDS.put(R.id.scroll, 5);
  }
  // views
  public final LinearLayout clipVerticalLayout;
  public final TextView messageText;
  public final TextView webPaymentText;
  public final TextView omcPointText;
  // variables; bit 0: variable changed, bit 1: invalidate all
  public long dirtyFlags = -1;

  public LoginChannelBinding(DataBindingComponent bindingComponent,
      View root) {
    // Asks the framework to collect 6 views from the layout, which the array constructor then
    // reads by index 0 to 5.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
  }
  public LoginChannelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[4]
        , (TextView) bindings[5]
        );
    this.clipVerticalLayout = (LinearLayout) bindings[0];
    // Each captured view has its layout tag cleared, and the root receives the binding's own tag
    // below.
    this.clipVerticalLayout.setTag(null);
    this.messageText = (TextView) bindings[1];
    this.messageText.setTag(null);
    this.webPaymentText = (TextView) bindings[2];
    this.webPaymentText.setTag(null);
    this.omcPointText = (TextView) bindings[3];
    this.omcPointText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  private Object dispatchBind(int op, Object... extras) {
    int reduced = op % (0xcf39c92e ^ SeedProvider.getIntKey());
    switch (reduced) {
      case 2: {
        // The session is stored before bit 0 is marked so the next binding pass reads it. The flag
        // update is synchronized because the binding pass clears the flags under the same lock.
        this.mAdapter = (CardSessionInfo) extras[0];
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
        return null;
      }
      case 17: {
        long dirtyFlags;
        // Snapshot and reset happen together, so a change that arrives during this pass sets fresh
        // bits and causes another pass instead of being lost. The field starts at -1, so the first
        // pass sees every bit set.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CardSessionInfo adapter = this.mAdapter;
        long adapterDirty = dirtyFlags & 0x3L;
        LoginChannel adapterLoginChannel;
        String adapterOmcPointUrl;
        boolean hasLoginChannel;
        String messageTextString;
        boolean hasOmcPointUrl;
        if (adapterDirty != 0L) {
            String adapterMaskedSid;
            // With a null session every value stays null, so the message is formatted with a null
            // argument and the other two texts fall back to their default resources.
            if (adapter != null) {
                // read adapter.loginChannel
                adapterLoginChannel = (LoginChannel) adapter.dispatch(240268);
                // read adapter.maskedSid
                adapterMaskedSid = adapter.getSid();
                adapterOmcPointUrl = (String) adapter.dispatch(7519);
            } else {
                adapterOmcPointUrl = null;
                adapterLoginChannel = null;
                adapterMaskedSid = null;
            }
            hasLoginChannel = adapterLoginChannel != null;
            messageTextString = this.messageText.getResources().getString(R.string.dialog_message_app_cannot_be_used, adapterMaskedSid);
            hasOmcPointUrl = adapterOmcPointUrl != null;
            // Bits 0x4/0x8 record whether a login channel exists and 0x10/0x20 whether an OMC
            // point URL exists. They only steer later steps of this pass, because they are set on
            // the local snapshot and never written back to the field.
            if (adapterDirty != 0L) {
                if (hasLoginChannel) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= hasOmcPointUrl ? 0x20L : 0x10L;
            }
        } else {
            hasOmcPointUrl = false;
            hasLoginChannel = false;
            adapterOmcPointUrl = null;
            messageTextString = null;
            adapterLoginChannel = null;
        }
        long textDirty = 0x3L & dirtyFlags;
        if (textDirty != 0L) {
            // Example: a session whose OMC point URL is null shows the url_omc_point string
            // instead, while a non-null URL is shown as it is.
            if (!hasOmcPointUrl) {
                adapterOmcPointUrl = this.omcPointText.getResources().getString(R.string.url_omc_point);
            }
        } else {
            adapterOmcPointUrl = null;
        }
        String loginChannelText;
        if ((dirtyFlags & 0x8L) != 0L) {
            // Runs only when a login channel was found, and resolves that channel's own text
            // resource through the root view's context.
            int textRes = adapterLoginChannel != null ? adapterLoginChannel.getTextRes() : 0;
            loginChannelText = getRoot().getContext().getString(textRes);
        } else {
            loginChannelText = null;
        }
        String webPaymentTextString;
        if (textDirty != 0L) {
            // Without a login channel the inner argument is a fixed string resource; either way it
            // is substituted into url_omc_web_payment_register.
            String channelText = !hasLoginChannel ? this.webPaymentText.getResources().getString(2131755383) : loginChannelText;
            webPaymentTextString = this.webPaymentText.getResources().getString(R.string.url_omc_web_payment_register, channelText);
        } else {
            webPaymentTextString = null;
        }
        // Texts are applied only when bit 0 or bit 1 was set in the snapshot, so a pass with no
        // change leaves the views untouched.
        if (textDirty != 0L) {
            TextHelper.dispatch(247766, this.messageText, messageTextString);
            TextHelper.dispatch(247766, this.webPaymentText, webPaymentTextString);
            TextHelper.dispatch(247766, this.omcPointText, adapterOmcPointUrl);
        }
        return null;
      }
      case 24: {
        synchronized(this) {
            // Any bit still set, such as 0x1 from a new session or 0x2 from an invalidation after
            // the last pass, counts as a pending binding.
            return dirtyFlags != 0L;
        }
      }
      case 25: {
        synchronized(this) {
            // Assigns rather than ORs, leaving only the invalidate-all bit, which is enough
            // because every computation tests the 0x3 mask.
            dirtyFlags = 0x2L;
        }
        requestRebind();
        return null;
      }
      case 26: {
        int localFieldId = (Integer) extras[0];
        Object object = extras[1];
        int fieldId = (Integer) extras[2];
        // No observable fields are tracked, so every field change reports false.
        return false;
      }
      case 34: {
        int variableId = (Integer) extras[0];
        Object variable = extras[1];
        // Only variable id 2 is accepted: the session is handed on through dispatch and true is
        // returned. Any other id returns false.
        if (2 == variableId) {
            dispatch(41296, (CardSessionInfo) variable);
            return true;
        }
        return false;
      }
      default:
        // Codes not handled here go to the superclass with the value that has already been
        // reduced.
        return super.dispatch(reduced, extras);
    }
  }

  @Override
  public Object dispatch(int op, Object... extras) {
      return dispatchBind(op, extras);
  }

  @Override
  public void executeBindings() {
    dispatchBind(90113);
  }

  @Override
  public boolean hasPendingBindings() {
    return (Boolean) dispatchBind(150184);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return (Boolean) dispatchBind(97630, localFieldId, object, fieldId);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return (Boolean) dispatchBind(34, variableId, variable);
  }

  @Override
  public void invalidateAll() {
    dispatchBind(352901);
  }
}
