/*
 * Lifecycle observer that republishes each event from the owner it is registered on to
 * eventSubject. It unregisters itself once ON_DESTROY has been published.
 */
package app.core;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

public final class LifecycleEventBridge implements LifecycleObserver {
	/**
	 * Must be assigned before the first event arrives, because it is used without a null check.
	 */
	public EventSubject<Lifecycle.Event> eventSubject;

	// Forwards every event and detaches itself once the owner is destroyed.
	private Object dispatchLifecycle(int i, Object... objArr) {
		switch (i % (SeedProvider.getIntKey() ^ 0xcf39c92e)) {
			case 1:
				LifecycleOwner lifecycleOwner = (LifecycleOwner) objArr[0];
				Lifecycle.Event event = (Lifecycle.Event) objArr[1];
				this.eventSubject.onNext(event);
				// Removing the observer only after publishing means subscribers still receive
				// ON_DESTROY, and afterwards the owner's lifecycle no longer holds this bridge.
				if (event == Lifecycle.Event.ON_DESTROY) {
					lifecycleOwner.getLifecycle().removeObserver(this);
				}
				return null;
			default:
				return null;
		}
	}

	public Object invoke(int i, Object... objArr) {
		return dispatchLifecycle(i, objArr);
	}

	@OnLifecycleEvent(Lifecycle.Event.ON_ANY)
	public void onLifecycleEvent(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
		dispatchLifecycle(176439, lifecycleOwner, event);
	}
}
