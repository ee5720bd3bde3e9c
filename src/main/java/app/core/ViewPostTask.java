/*
 * A Runnable holding a view and a delay. run sends a fixed opcode to route, whose branch passes
 * both to RevealAnimator.dispatchInternal. Posting this task therefore defers that call to
 * whichever thread runs it.
 */
package app.core;

import android.view.View;

public final class ViewPostTask implements Runnable {
   public final View view;
   /**
    * Passed on unchanged; this class does no waiting itself.
    */
   public final long delay;

   public ViewPostTask(View view, long delay) {
      this.view = view;
      this.delay = delay;
   }

   private Object route(int opcode, Object... args) {
      switch (opcode % (0xcf39c92e ^ SeedProvider.getIntKey())) {
         case 2796:
            RevealAnimator.dispatchInternal(56311, this.view, this.delay);
            return null;
         default:
            return null;
      }
   }

   public Object dispatch(int opcode, Object... args) {
      return this.route(opcode, args);
   }

   @Override
   public final void run() {
      this.route(336902);
   }
}
