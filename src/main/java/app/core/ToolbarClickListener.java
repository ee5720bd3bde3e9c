/*
 * Click listener that forwards the clicked view, together with its CardPagerAdapter2 host, to
 * CardPagerAdapter2.dispatchStatic.
 */
package app.core;

import android.view.View;

public final class ToolbarClickListener implements View.OnClickListener {
  public final CardPagerAdapter2 host;

  public ToolbarClickListener(CardPagerAdapter2 host) {
    this.host = host;
  }

  public Object invoke(int opcode, Object... args) {
    return dispatch(opcode, args);
  }

  private Object dispatch(int opcode, Object... args) {
    opcode = opcode % (0xcf39c92e ^ SeedProvider.getIntKey());
    switch (opcode) {
    default:
      return null;
    // Only remainder 2311 falls through to forwarding. Any other remainder returns null, and the
    // click is ignored.
    case 2311: 
    }
    View view = (View) args[0];
    
    CardPagerAdapter2.dispatchStatic(33818, host, view);
    return null;
  }

  @Override
  public final void onClick(View view) {
    dispatch(227551, view);
  }

}
