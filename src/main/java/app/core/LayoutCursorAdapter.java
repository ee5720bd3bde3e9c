/*
 * Cursor adapter that creates row views and drop-down views by inflating a layout with a
 * LayoutInflater obtained in the constructor. The constructor sets both layoutId and
 * fallbackLayoutId to the id it is given. newView and newDropDownView pass fixed opcodes and their
 * arguments to dispatchView, where the remainder picks which of the two ids to inflate.
 */
package app.core;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class LayoutCursorAdapter extends CursorAdapterBase {
    public int layoutId;
    public int fallbackLayoutId;
    public LayoutInflater inflater;

    @Deprecated
    public LayoutCursorAdapter(Context context, int i, Cursor cursor, boolean z) {
        super(context, cursor, z);
        this.layoutId = i;
        this.fallbackLayoutId = i;
        // The service name is decoded at runtime by StringDecoder using keys from DecodeKey, and
        // the service returned is cast to LayoutInflater.
        this.inflater = (LayoutInflater) context.getSystemService(StringDecoder.decode("", (short) (DecodeKey.value() ^ 0x3f2b),
                (short) (DecodeKey.value() ^ 0x7823)));
    }

    private Object dispatchView(int i, Object... objArr) {
        // Remainders 3 and 4 inflate; any other remainder goes to the superclass with the reduced
        // code.
        int i2 = i % (SeedProvider.getIntKey() ^ 0xcf39c92e);
        switch (i2) {
            case 3:
                // The parent ViewGroup is the third argument and is used only for layout
                // parameters; attachToRoot is false because the caller adds the returned view
                // itself.
                return this.inflater.inflate(this.layoutId, (ViewGroup) objArr[2], false);
            case 4:
                return this.inflater.inflate(this.fallbackLayoutId, (ViewGroup) objArr[2], false);
            default:
                return super.invoke(i2, objArr);
        }
    }

    @Override
    public Object invoke(int i, Object... objArr) {
        return dispatchView(i, objArr);
    }

    @Override
    public View newDropDownView(Context context, Cursor cursor, ViewGroup viewGroup) {
        return (View) dispatchView(341618, context, cursor, viewGroup);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup viewGroup) {
        return (View) dispatchView(266537, context, cursor, viewGroup);
    }
}
