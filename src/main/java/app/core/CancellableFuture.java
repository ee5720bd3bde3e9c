/*
 * Ties a CompletableFuture to a request and a subscription, so that cancelling with interruption
 * also cancels the subscription.
 */
package app.core;

import java.util.concurrent.CompletableFuture;

public class CancellableFuture extends CompletableFuture {
    public final Request task;
    public final Subscription2 canceller;

    public CancellableFuture(Request task, Subscription2 canceller) {
        this.task = task;
        this.canceller = canceller;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // Only an interrupting cancel reaches the subscription; cancel(false) just marks this
        // future cancelled.
        if (mayInterruptIfRunning) {
            canceller.cancel();
        }
        return super.cancel(mayInterruptIfRunning);
    }
}
