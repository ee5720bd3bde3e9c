// Stands in for androidx.lifecycle.MutableLiveData (androidx.lifecycle): postValue hands the value to the main thread, where it becomes the current value.
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

public class MutableLiveData<T> {
    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());
    private volatile T mValue;

    public void postValue(T value) {
        sMainHandler.post(() -> mValue = value);
    }
}
