// Stands in for androidx.lifecycle.MutableLiveData under its shrunk name `w`: i = postValue, which
// hands the value to the main thread, where it becomes the current value.
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

public class w<T> {
    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());
    private volatile T mValue;

    public void i(T value) {
        sMainHandler.post(() -> mValue = value);
    }
}
