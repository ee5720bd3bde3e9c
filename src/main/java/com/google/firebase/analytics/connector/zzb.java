/*
 * An event handler singleton that hands each Event to AnalyticsConnectorImpl.zza through a keyed
 * dispatch method, where the key is reduced modulo a value derived from SeedProvider.getIntKey().
 */
package com.google.firebase.analytics.connector;

import com.google.firebase.events.Event;
import com.google.firebase.events.EventHandler;

import app.core.SeedProvider;

public final class zzb implements EventHandler {
    public static final zzb zza = new zzb();

    private Object invoke(int key, Object... types) {
        // Only remainder 1768 forwards the event; any other remainder drops it and returns null.
        switch (key % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1768:
                AnalyticsConnectorImpl.zza((Event) types[0]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int key, Object... types) {
        return invoke(key, types);
    }

    @Override
    public final void handle(Event event) {
        invoke(287072, event);
    }
}
