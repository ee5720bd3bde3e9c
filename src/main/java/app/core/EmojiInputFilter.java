package app.core;

import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.widget.TextView;

import androidx.emoji2.text.EmojiCompat;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public class EmojiInputFilter extends EmojiCompat.InitCallback {
   
   public final Reference<TextView> viewRef;
   public final Reference<EmojiInputFilter2> filterRef;
   
   public EmojiInputFilter(TextView view, EmojiInputFilter2 filter) {
      viewRef = new WeakReference<>(view);
      filterRef = new WeakReference<>(filter);
   }
   
   @Override
   public void onInitialized() {
      dispatch(22526, (java.lang.Object[]) new java.lang.Object [ 0 ]);
   }
   
   private java.lang.Object dispatch(int i, java.lang.Object... v) {
      java.lang.Boolean result = null;
      final int op = i % (0xcf39c92e ^ SeedProvider.getIntKey());
      switch (op) {
         case 4 : {
            final TextView textView = (TextView) v[0];
            final InputFilter inputFilter = (InputFilter) v[1];
            boolean found = false;
            if (inputFilter != null && textView != null) {
               InputFilter filters[] = textView.getFilters();
               if (filters != null) {
                  for (int i2 = 0; i2 < filters.length; i2++) {
                     if (filters[i2] == inputFilter) {
                        found = true;
                        break;
                     }
                  }
               }
            }
            result = found;
            break;
         }
         case 2 : {
            super.onInitialized();
            final TextView tv = viewRef.get();
            if (!(Boolean) dispatch(93854, (java.lang.Object[]) new java.lang.Object [] { tv, (InputFilter)filterRef.get() }) || !tv.isAttachedToWindow()) {
               break;
            }
            CharSequence reprocessed = EmojiCompat.get().process(tv.getText());
            final int newStart = Selection.getSelectionStart(reprocessed);
            final int newEnd = Selection.getSelectionEnd(reprocessed);
            tv.setText(reprocessed);
            if (reprocessed instanceof Spannable) {
               EmojiInputFilter2.dispatchStatic(202719, (Spannable)reprocessed, newStart, newEnd);
            }
            break;
         }
         default :
            return super.MTC(op, v);
      }
      return result;
   }
   
   @Override
   public java.lang.Object MTC(int id, java.lang.Object... args) {
      return dispatch(id, args);
   }
   
}
