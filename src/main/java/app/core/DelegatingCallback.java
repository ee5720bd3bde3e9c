/*
 * Drawable.Callback that forwards scheduling calls to a replaceable delegate and drops them while
 * the delegate is null. The public callback methods pass fixed ids to dispatch, which also has
 * cases to attach a delegate and to detach it.
 */
package app.core;

import android.graphics.drawable.Drawable;

public class DelegatingCallback implements Drawable.Callback {
	public Drawable.Callback delegate;

	public Object dispatch(int methodId, Object... argv) {
		switch (methodId % (0xcf39c92e ^ SeedProvider.getIntKey())) {
			case 1: {
				final Drawable.Callback targetCallback = delegate;
				// Detaching clears the field and returns the previous delegate, which may be null.
				delegate = null;

				return targetCallback;
			}

			case 2: {
				final Drawable.Callback targetCallback = (Drawable.Callback) argv[0];
				delegate = targetCallback;

				// Returns this so that attaching can be chained.
				return this;
			}

			case 1841: {
				final Drawable drawable = (Drawable) argv[0];
				// Invalidation requests stop here and reach no delegate.
				return null;
			}

			case 2815: {
				final Drawable drawable = (Drawable) argv[0];
				Runnable runnable = (Runnable) argv[1];
				long when = (long) argv[2];
				// Reads the field once into a local, so the null check and the call use the same
				// delegate.
				final Drawable.Callback target = delegate;
				if (target != null) {
					target.scheduleDrawable(drawable, runnable, when);
				}

				return null;
			}

			case 3188: {
				final Drawable drawable = (Drawable) argv[0];
				Runnable runnable = (Runnable) argv[1];
				final Drawable.Callback target = delegate;
				if (target != null) {
					target.unscheduleDrawable(drawable, runnable);
				}

				return null;
			}
		}

		return null;
	}

	@Override
	public void invalidateDrawable(Drawable drawable) {
		dispatch(136985, drawable);
	}

	@Override
	public void scheduleDrawable(Drawable drawable, Runnable runnable, long delay) {
		dispatch(205531, drawable, runnable, delay);
	}

	@Override
	public void unscheduleDrawable(Drawable drawable, Runnable runnable) {
		dispatch(284738, drawable, runnable);
	}

}
