/*
 * Subscribes the downstream observer to the upstream through a ForwardingObserver, and also
 * subscribes the other source to that forwarder's inner observer.
 */
package app.core;

public final class CombinedObservable<T, U> extends AbstractResultAdapter<T, T> {
	public final Observable2<? extends U> other;

	public CombinedObservable(Observable2<T> upstream, Observable2<? extends U> other) {
		super(upstream);
		this.other = other;
	}

	@Override
	public void subscribeActual(Observer<? super T> observer) {
		dispatch(18781, observer);
	}

	@Override
	public Object dispatch(int methodId, Object... argv) {
		int id = methodId % (0xcf39c92e ^ SeedProvider.getIntKey());
		switch (id) {
			case 11: {
				final Observer observer = (Observer) argv[0];
				ForwardingObserver<T> forwarder = new ForwardingObserver<>(observer);
				// The observer gets onSubscribe first. The other source is subscribed before the
				// upstream, so the inner observer is attached before any upstream item reaches the
				// forwarder.
				observer.onSubscribe(forwarder);
				other.subscribe(forwarder.innerObserver);
				super.wrapped.subscribe(forwarder);

				return null;
			}
		}

		return super.dispatch(id, argv);
	}

}
