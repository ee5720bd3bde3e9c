/*
 * Pairs an executor with a result listener and, when added tasks pass a check, schedules a
 * CallbackNotifier for each task on that executor. The lock guards reads of the listener, and
 * fieldByIndex exposes the lock and listener of any instance by index.
 */
package app.core;

import java.util.concurrent.Executor;

public final class CompleteNotifier<ResultT> implements ListenableResult<ResultT> {
	public final Object lock = new Object();
	public final Executor executor;
	public final ResultListener<? super ResultT> listener;

	public CompleteNotifier(Executor executor, ResultListener<? super ResultT> listener) {
		this.executor = executor;
		this.listener = listener;
	}
	
	@SuppressWarnings("unchecked")
	private Object dispatch(int _fi, Object... _args) {
		// The case is chosen by the remainder of the index modulo a value derived from
		// SeedProvider's key.
		switch (_fi % (0xcf39c92e ^ SeedProvider.getIntKey())) {
			case 3387:
				Task2<ResultT> task = (Task2<ResultT>) _args[0];
				if ((boolean) task.invoke(345375)) {
					// A null listener, read under the lock, means no notification is scheduled at
					// all.
					synchronized (lock) {
						if (listener == null) {
							return null;
						}
					}

					// The callback runs on the executor, not on the caller's thread, and is
					// submitted after the lock is released.
					executor.execute(new CallbackNotifier(this, task));
				}
				return null;
		}
		return null;
	}

	/**
	 * Returns the lock or the listener of the given instance, or null for any other index.
	 */
	public static Object fieldByIndex(int _fi, Object... _args) {
		switch (_fi % (0xcf39c92e ^ SeedProvider.getIntKey())) {
			case 2:
				CompleteNotifier instance2 = (CompleteNotifier) _args[0];
				return instance2.lock;
			case 3:
				CompleteNotifier instance3 = (CompleteNotifier) _args[0];
				return instance3.listener;
		}
		return null;
	}

	
	@Override
	public  Object invoke( int i, Object... _args) {
		return dispatch(i, _args);
	}
	

	@Override
	public final void addListener(Task2<ResultT> task) {
		dispatch(206103, task);
	}
	
}
