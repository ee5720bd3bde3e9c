package app.core;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

public interface RemoteCallbackApi extends IInterface {
    Object invoke(int code, Object... args);

    void notifyCommand(String name, Bundle extras, BundleCallback callback);

    void requestBatch(String name, List<Bundle> items, Bundle extras, BundleCallback callback);

    void requestDetail(String name, Bundle extras, Bundle options, BundleCallback callback);

    void requestPage(String name, Bundle extras, Bundle options, BundleCallback callback);

    void requestSearch(String name, Bundle extras, Bundle options, BundleCallback callback);

    void sendCommand(String name, Bundle extras, BundleCallback callback);

    void sendCommandWithData(String name, Bundle extras, Bundle options, BundleCallback callback);
}
