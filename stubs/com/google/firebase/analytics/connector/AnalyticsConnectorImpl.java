// Stand-in for Firebase's com.google.firebase.analytics.connector.AnalyticsConnectorImpl, only the
// handler of the data-collection event that the tree's zzb calls: it records whether collection
// is enabled (the event's Boolean payload). Analytics itself is not rebuilt.
package com.google.firebase.analytics.connector;

import com.google.firebase.events.Event;

public final class AnalyticsConnectorImpl {
    private static volatile boolean collectionEnabled = true;

    public static void zza(Event event) {
        Object payload = event.getPayload();
        if (payload instanceof Boolean) {
            collectionEnabled = (Boolean) payload;
        }
    }

    public static boolean isCollectionEnabled() {
        return collectionEnabled;
    }
}
