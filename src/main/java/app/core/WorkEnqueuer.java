/*
 * Enqueues work for a Context, UUID and NotificationHolder, returning a ListenableFuture<Void>.
 */
package app.core;

import android.content.Context;

import java.util.UUID;

public interface WorkEnqueuer {
    ListenableFuture<Void> enqueue(Context context, UUID id, NotificationHolder holder);

    Object invoke(int code, Object... args);
}
