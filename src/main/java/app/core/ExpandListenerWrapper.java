/*
 * Wraps a MenuItem.OnActionExpandListener so that each expand or collapse callback first sends the
 * item through the owner's invoke and then hands the result to the wrapped listener. The
 * listener's boolean answer is boxed by the dispatcher and unboxed by the public callback.
 */
package app.core;

import android.view.MenuItem;

public class ExpandListenerWrapper implements MenuItem.OnActionExpandListener {
	/**
	 * owner converts the item on every callback; listener gets the converted item and decides the
	 * return value.
	 */
	public final MenuItemHost owner;
	public final MenuItem.OnActionExpandListener listener;

	public ExpandListenerWrapper(MenuItemHost owner, MenuItem.OnActionExpandListener listener) {
		this.owner = owner;
		this.listener = listener;
	}

	// Unwraps the item through the owner before handing it to the wrapped listener.
	private Object dispatchMenuItem(int i, Object... objArr) {
		// Remainder 2403 is the collapse path and 2404 the expand path; any other remainder
		// returns null, and unboxing that null in the public callbacks throws
		// NullPointerException.
		switch (i % (SeedProvider.getIntKey() ^ 0xcf39c92e)) {
			case 2403:
				MenuItem menuItem = (MenuItem) objArr[0];
				return Boolean.valueOf(this.listener.onMenuItemActionCollapse((MenuItem) this.owner.invoke(356631, menuItem)));
			case 2404:
				MenuItem menuItem2 = (MenuItem) objArr[0];
				return Boolean.valueOf(this.listener.onMenuItemActionExpand((MenuItem) this.owner.invoke(37541, menuItem2)));
			default:
				return null;
		}
	}

	public Object invoke(int i, Object... objArr) {
		return dispatchMenuItem(i, objArr);
	}

	@Override
	public boolean onMenuItemActionCollapse(MenuItem item) {
		return ((Boolean) dispatchMenuItem(347771, item)).booleanValue();
	}

	@Override
	public boolean onMenuItemActionExpand(MenuItem item) {
		return ((Boolean) dispatchMenuItem(257676, item)).booleanValue();
	}
}
