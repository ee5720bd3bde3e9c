package app.core;

import androidx.work.impl.utils.futures.SettableFuture;

/**
 * Runnable that wires up {@link d} to {@link Worker2}
 */
public class ResultSetterRunnable implements Runnable {

	public final Worker2 worker;
	public final SettableFuture future;

	/**
	 * Create a new {@link Runnable} to handle the result
	 *
	 * @param worker The {@link Worker2} to wrap
	 * @param future The {@link d} that will get the object
	 */
	public ResultSetterRunnable(Worker2 worker, SettableFuture future) {
		this.worker = worker;
		this.future = future;
	}

	@Override
	public void run() {
		dispatch(175480);
	}

    public Object dispatch(int methodId, Object... argv) {
		switch (methodId % (0xcf39c92e ^ SeedProvider.getIntKey())) {
			case 2796: {
				try {
					final Object result = worker.delegate.doWork();
					future.set(result);
				} catch (Throwable t) {
					future.setException(t);
				}

				return null;
			}
		}

		return null;
	}

}
