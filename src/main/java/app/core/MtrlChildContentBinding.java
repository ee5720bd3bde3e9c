/*
 * Binds a layout with a ConstraintLayout root, a TextView and an ImageView to three values stored
 * in the superclass: flagsHigh, item and flagsLow. Each setter case marks a dirty bit and requests
 * a rebind. The rebind pass snapshots those bits and decides whether to restyle the root through
 * ViewStyler, pass the item's text to TextHelper, or both. The binding overrides all funnel into
 * one coded dispatch, and codes it does not handle go to the superclass.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.welnolia.cardapp.R;

public class MtrlChildContentBinding extends BaseBinding
{
   public static final ViewDataBinding.IncludedLayouts sIncludes = null;
   public static final SparseIntArray sViewsWithIds;
   public final ConstraintLayout rootLayout;
   /**
    * Pending-change bits: 1 flagsHigh, 2 item, 4 flagsLow, 8 full invalidation. Starting at -1
    * marks everything dirty before the first rebind.
    */
   public long dirtyFlags = -1L;
   public final TextView contentText;

   public MtrlChildContentBinding(DataBindingComponent bindingComponent, View root)
   {
      // Three slots are looked up: 0 is the root, 1 the text view, and 2 the view registered in
      // sViewsWithIds.
      this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes,
                  sViewsWithIds));
   }

   static
   {
      sViewsWithIds = new SparseIntArray();
      // Registering the container id places that view in slot 2, which the second constructor
      // hands to the superclass as the ImageView.
      sViewsWithIds.put(R.id.mtrl_child_content_container, 2);
   }

   public MtrlChildContentBinding(
         DataBindingComponent bindingComponent, View root, Object[] bindings)
   {
      super(bindingComponent, root, 0, (ImageView) bindings[2]);
      this.rootLayout = (ConstraintLayout) bindings[0];
      this.rootLayout.setTag(null);
      this.contentText = (TextView) bindings[1];
      this.contentText.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public void invalidateAll()
   {
      dispatch(322869);
   }

   public Object dispatch(int op, Object... args)
   {
      Object result = null;
      final int reducedOp = op % (0xcf39c92e ^ SeedProvider.getIntKey());
      switch (reducedOp)
      {
         case 17:
         {
            long dirtyFlags = 0L;
            int viewModelColorBackground = 0;
            int viewModelColorPrimary = 0;
            MenuItem2 viewModel = null;
            String viewModelContentText = null;
            // The bits are read and cleared together under the lock. A setter running during this
            // pass sets fresh bits and schedules another pass, so its change is not lost.
            synchronized (this)
            {
               dirtyFlags = this.dirtyFlags;
               this.dirtyFlags = 0L;
            }
            viewModelColorBackground = super.flagsHigh;
            viewModel = super.item;
            viewModelColorPrimary = super.flagsLow;

            // Mask 0xd covers bits 1, 4 and 8, so either value change or a full invalidation
            // restyles the root. Mask 0xa covers bits 2 and 8 for the text. Example: dirtyFlags 4
            // gives styleFlags 4 and textFlags 0, so only the root is restyled.
            long styleFlags = dirtyFlags & 0xdL;
            long textFlags = dirtyFlags & 0xaL;

            if (textFlags != 0L)
            {
               // A null item leaves the text null, and that null is still pushed to the view
               // whenever text bits are set.
               if (viewModel != null)
               {
                  viewModelContentText = (String) viewModel.dispatch(30041);
               }
            }
            if (styleFlags != 0L)
            {
               ViewStyler.applyViewStyle(153921, this.rootLayout,
                     viewModelColorBackground, null, viewModelColorPrimary, null);
            }
            if (textFlags != 0L)
            {
               TextHelper.dispatch(247766, (this.contentText), viewModelContentText);
            }
         }
         break;
         case 24:
         {

            synchronized (this)
            {
               if (this.dirtyFlags != 0L)
               {
                  return true;
               }
               return false;
            }
         }
         case 25:
         {
            synchronized (this)
            {
               // Plain assignment is enough because bit 8 alone selects both the style branch and
               // the text branch.
               this.dirtyFlags = 8L;
            }
            this.requestRebind();
         }
         break;
         case 26:
         {
            int localFieldId = (Integer) args[0];
            Object object = args[1];
            int fieldId = (Integer) args[2];
            result = false;
         }

         break;
         case 34:
         {
            int variableId = (Integer) args[0];
            Object variable = args[1];
            boolean variableSet = true;
            // 41, 29 and 10 are the property ids that the flagsHigh, item and flagsLow setter
            // cases notify. Matched values go back through MTC, and an unknown id yields false.
            if (41 == variableId)
            {
               MTC(277802, ((Integer) variable).intValue());
            } else if (29 == variableId)
            {
               MTC(138903, (MenuItem2) variable);
            } else if (10 == variableId)
            {
               MTC(304078, ((Integer) variable).intValue());
            } else
            {
               variableSet = false;
            }
            result = ((variableSet));
         }
         break;
         case 4:
         {
            super.flagsLow = (Integer) args[0];
            synchronized (this)
            {
               // OR keeps bits already pending from other setters until the next rebind clears
               // them.
               this.dirtyFlags |= 4L;
            }
            this.notifyPropertyChanged(10);
            this.requestRebind();
         }
         break;
         case 5:
         {
            super.item = (MenuItem2) args[0];
            synchronized (this)
            {
               this.dirtyFlags |= 2L;
            }
            this.notifyPropertyChanged(29);
            this.requestRebind();
         }
         break;
         case 6:
         {
            super.flagsHigh = (Integer) args[0];
            synchronized (this)
            {
               this.dirtyFlags |= 1L;
            }
            this.notifyPropertyChanged(41);
            this.requestRebind();
         }
         break;
         default:
            return super.MTC(reducedOp, args);
      }
      return result;
   }

   @Override
   public Object MTC(int op, Object... args)
   {
      return dispatch(op, args);
   }

   @Override
   public void executeBindings() {
      dispatch(187717);
   }

   @Override
   public boolean hasPendingBindings() {
      return ((Boolean)dispatch(319114));
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      return ((Boolean)dispatch(78868, variableId, variable));
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return ((Boolean)dispatch(26304, localFieldId, object, fieldId));
   }

}
