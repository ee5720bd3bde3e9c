/*
 * BoundedStack whose contains and poll run under a private lock object; other ids go to the
 * superclass dispatch without that lock.
 */
package app.core;

public class SynchronizedBoundedStack<T> extends BoundedStack<T> {
	/**
	 * Both synchronized paths here share this one monitor, which is separate from the object's
	 * own.
	 */
	public final Object lock = new Object();

	public SynchronizedBoundedStack(int size) {
		super(size);
	}

	@Override
	public boolean contains(T o) {
		return (boolean) dispatch(75587, o);
	}

	@Override
	public T poll() {
		return (T) dispatch(312233);
	}

	@Override
	public Object dispatch(int methodId, Object... argv) {
		int id = methodId % (0xcf39c92e ^ SeedProvider.getIntKey());
		switch (id) {
			case 507: {
				final T o = (T) argv[0];
				synchronized (lock) {
					return super.contains(o);
				}
			}

			case 651: {
				synchronized (lock) {
					return super.poll();
				}
			}
		}

		return super.dispatch(id, argv);
	}

}
