package app.core;

import java.util.List;

/**
 * Callback for receiving a list of names when it is ready and again when it is updated, plus a
 * selector-driven invoke.
 */
public interface ListCallback {
    void onNamesReady(List<String> names);

    Object invoke(int selector, Object... args);

    void onNamesUpdated(List<String> names);
}
