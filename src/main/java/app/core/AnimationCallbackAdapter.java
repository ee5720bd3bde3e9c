/*
 * Passes animation start and end events on to an ActionHandler. Each listener override sends the
 * animator to route under its own fixed opcode. Route calls prepare in the start branch and
 * release in the end branch. The animator argument is only cast and is not otherwise used.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimationCallbackAdapter extends AnimatorListenerAdapter {
   /**
    * Gets prepare and release calls; set once in the constructor.
    */
   public final ActionHandler callback;

   public AnimationCallbackAdapter(ActionHandler callback) {
      this.callback = callback;
   }

   private Object route(int opcode, Object... args) {
      switch (opcode % (0xcf39c92e ^ SeedProvider.getIntKey())) {
         case 2281:
            Animator endedAnimator = (Animator)args[0];
            // Animation end maps to release, the counterpart of the prepare call made on start.
            this.callback.release();
            return null;
         case 2288:
            Animator startedAnimator = (Animator)args[0];
            this.callback.prepare();
            return null;
         default:
            return null;
      }
   }

   public Object dispatch(int opcode, Object... args) {
      return this.route(opcode, args);
   }

   @Override
   public void onAnimationEnd(Animator animator) {
      this.route(32313, animator);
   }

   @Override
   public void onAnimationStart(Animator animator) {
      this.route(201250, animator);
   }
}
