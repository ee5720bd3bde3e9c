// Stand-in for androidx.appcompat.widget.TintTypedArray, over a TypedArray.
package androidx.appcompat.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public class TintTypedArray {
    private final TypedArray array;

    private TintTypedArray(TypedArray array) {
        this.array = array;
    }

    public static TintTypedArray obtainStyledAttributes(Context context, AttributeSet set, int[] attrs) {
        return new TintTypedArray(context.obtainStyledAttributes(set, attrs));
    }

    public boolean getBoolean(int index, boolean defValue) {
        return array.getBoolean(index, defValue);
    }

    public ColorStateList getColorStateList(int index) {
        return array.getColorStateList(index);
    }

    public int getInt(int index, int defValue) {
        return array.getInt(index, defValue);
    }

    public int getResourceId(int index, int defValue) {
        return array.getResourceId(index, defValue);
    }

    public String getString(int index) {
        return array.getString(index);
    }

    public CharSequence getText(int index) {
        return array.getText(index);
    }

    public boolean hasValue(int index) {
        return array.hasValue(index);
    }

    public void recycle() {
        array.recycle();
    }
}
