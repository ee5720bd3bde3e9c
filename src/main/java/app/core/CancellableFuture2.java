package app.core;

import java.util.concurrent.CompletableFuture;

/**
 * {@link CompletableFuture} that also cancels its {@link Subscription2} when
 * cancelled with interruption allowed.
 */
public class CancellableFuture2 extends CompletableFuture {
	public final CancelSource source;
	public final Subscription2 canceller;

	public CancellableFuture2(CancelSource source, Subscription2 canceller) {
		super();
		this.source = source;
		this.canceller = canceller;
	}

	@Override
	public boolean cancel(boolean mayInterruptIfRunning) {
		if (mayInterruptIfRunning) {
			canceller.cancel();
		}
		return super.cancel(mayInterruptIfRunning);
	}
}
