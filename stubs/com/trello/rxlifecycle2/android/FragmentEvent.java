// Stand-in for com.trello.rxlifecycle2.android.FragmentEvent: the fragment lifecycle events of the RxLifecycle copies in app.core (RxFragment).
package com.trello.rxlifecycle2.android;

public enum FragmentEvent {
    ATTACH,
    CREATE,
    CREATE_VIEW,
    START,
    RESUME,
    PAUSE,
    STOP,
    DESTROY_VIEW,
    DESTROY,
    DETACH
}
