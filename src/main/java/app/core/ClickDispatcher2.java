/*
 * Acts as a view click listener that passes each click, along with the holder and callback it was
 * built with, to the static PreferenceMaterialViewHolder.bind.
 */
package app.core;

import android.view.View;

public final class ClickDispatcher2 implements View.OnClickListener {
   public final PreferenceMaterialViewHolder target;
   public final ClickCallback callback;

  public ClickDispatcher2(PreferenceMaterialViewHolder target, ClickCallback callback) {
      this.target = target;
      this.callback = callback;
   }

  @Override
  public final void onClick(View v) {
      // Sends the clicked view through dispatch as the single argument. The case that handles it
      // casts args[0] back to View.
      dispatch(178749, v);
  }

    private Object dispatch(int op, Object... args) {
        // The case is picked by the code's remainder against a value mixed from
        // SeedProvider.getIntKey(). A remainder with no case does nothing and returns null.
        switch (op % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 0x907: {
                PreferenceMaterialViewHolder.bind(270333, this.target, this.callback, (View) args[0]);
                return null;
            }
            default:
                return null;
        }
    }

    public Object invoke(int op, Object ... args) {
        return dispatch(op, args);
    }
}
