/*
 * Swipe-to-refresh listener that forwards each refresh gesture to a static AttachedFragment
 * operation for the held fragment.
 */
package app.core;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  public final AttachedFragment owner;

  public RefreshListener(AttachedFragment homeFragment) {
    this.owner = homeFragment;
  }

  private Object dispatch(int operation, Object... args) {
    switch (operation % (0xcf39c92e ^ DispatchKey.value())) {
      case 476: {
        // Passes the owner fragment as the only argument; nothing is returned to the layout.
        AttachedFragment.dispatchStatic(213991, owner);
        return null;
      }
      default:
        return null;
    }
  }

  @Override
  public Object invoke(int operation, Object... args) {
    return dispatch(operation, args);
  }

  @Override
  public final void onRefresh() {
    dispatch(98080);
  }
}
