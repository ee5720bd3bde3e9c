// Stand-in for Firebase's com.google.firebase.events.EventHandler; dispatch(int, Object...) is the
// hook that the obfuscator added to the interface.
package com.google.firebase.events;

public interface EventHandler<T> {
    void handle(Event<T> event);

    default Object dispatch(int code, Object... args) {
        return null;
    }
}
