/*
 * Observable operator that combines items of the wrapped source with values from a second source
 * through combiner. On subscribe it wraps the observer and hands it a ZipSubscriber as its
 * subscription. Then it subscribes the second source, and the wrapped one last.
 */
package app.core;

public final class ZipWithObservable<T, U, R> extends AbstractResultAdapter<T, R> {

	/**
	 * Produces each emitted result from a main item and a value of the second source.
	 */
	public final BiCombiner<? super T, ? super U, ? extends R> combiner;
	public final Observable2<? extends U> other;

	public ZipWithObservable(Observable2<T> observable2, BiCombiner<? super T, ? super U, ? extends R> biFunction, Observable2<? extends U> observableSource) {
		super(observable2);
		this.combiner = biFunction;
		this.other = observableSource;
	}

	private Object handle(int n, Object... objArr) {
		int n2 = n % (0xcf39c92e ^ SeedProvider.getIntKey());
		switch (n2) {
			case 11: {
				Observer observer = (Observer) objArr[0];
				ObserverWrapper observerWrapper = new ObserverWrapper(observer);
				ZipSubscriber zipSubscriber = new ZipSubscriber(observerWrapper, this.combiner);
				// The observer receives onSubscribe before either source is subscribed.
				observerWrapper.onSubscribe(zipSubscriber);
				// The second source is connected before the wrapped one, so its observer exists
				// before any main item reaches the ZipSubscriber.
				this.other.subscribe(new SecondSourceObserver(this, zipSubscriber));
				this.wrapped.subscribe(zipSubscriber);
				return null;
			}
			default:
				return super.dispatch(n2, objArr);
		}
	}

	@Override
	public void subscribeActual(Observer<? super R> observer) {
		handle(311593, observer);
	}

	@Override
	public Object dispatch(int n, Object... objArr) {
		return handle(n, objArr);
	}
}
