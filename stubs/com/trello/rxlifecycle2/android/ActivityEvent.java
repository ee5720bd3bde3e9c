// Stand-in for com.trello.rxlifecycle2.android.ActivityEvent: the activity lifecycle events of the RxLifecycle copies in app.core.
package com.trello.rxlifecycle2.android;

public enum ActivityEvent {
    CREATE,
    START,
    RESUME,
    PAUSE,
    STOP,
    DESTROY
}
