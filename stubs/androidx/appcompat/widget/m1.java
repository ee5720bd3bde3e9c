// Stand-in for androidx.appcompat.widget.TintTypedArray under the shrinker's name m1, over a
// TypedArray: t = obtainStyledAttributes, a = getBoolean, c = getColorStateList, j = getInt,
// m = getResourceId, n = getString, o = getText, r = hasValue, v = recycle.
package androidx.appcompat.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public class m1 {
    private final TypedArray array;

    private m1(TypedArray array) {
        this.array = array;
    }

    public static m1 t(Context context, AttributeSet set, int[] attrs) {
        return new m1(context.obtainStyledAttributes(set, attrs));
    }

    public boolean a(int index, boolean defValue) {
        return array.getBoolean(index, defValue);
    }

    public ColorStateList c(int index) {
        return array.getColorStateList(index);
    }

    public int j(int index, int defValue) {
        return array.getInt(index, defValue);
    }

    public int m(int index, int defValue) {
        return array.getResourceId(index, defValue);
    }

    public String n(int index) {
        return array.getString(index);
    }

    public CharSequence o(int index) {
        return array.getText(index);
    }

    public boolean r(int index) {
        return array.hasValue(index);
    }

    public void v() {
        array.recycle();
    }
}
