/*
 * Click listener that keeps an adapter and an item position, and on each click passes both, with
 * the clicked View, to a static CardPagerAdapter2 routine.
 */
package app.core;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {
  public final CardPagerAdapter2 owner;

  /**
   * Fixed when the listener is created, so it does not follow later changes in item positions.
   */
  public final int position;

  public PositionClickListener(CardPagerAdapter2 owner, int position) {
    this.owner = owner;
    this.position = position;
  }

  @Override
  public final void onClick(View view) {
    dispatch(137455, view);
  }

  private Object dispatch(int op, Object... args) {
    switch(op%(0xcf39c92e ^ SeedProvider.getIntKey())) {
      case 2311: {
        CardPagerAdapter2.dispatchStatic(63849, owner, position, ((View)(args[0])));
        return null;
      }
      default: 
        return null;
    }
  }

  public Object dispatch2(int op, Object... args) {
    return dispatch(op, args);
  }
}
