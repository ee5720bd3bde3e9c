/*
 * Keeps the Firebase messaging notification-manager view id in a static constant that is set
 * during class initialization.
 */
package app.core;

public final class ResourceIds16 {
    public static final int resourceId;

    static {
        resourceId = com.google.firebase.messaging.cpp.R.id.messaging_notification_manager;
    }
}
