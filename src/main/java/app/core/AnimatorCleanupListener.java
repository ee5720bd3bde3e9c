/*
 * Animator listener that keeps a Transition's list of running animators in step with animation
 * callbacks. Start and end forward coded ops to a private dispatch. One case adds the animator to
 * the owner's list; another removes it from that list and from the shared map.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.collection.ArrayMap;

public class AnimatorCleanupListener extends AnimatorListenerAdapter
{

   public final Transition owner;
   public final ArrayMap activeAnimators;

   public AnimatorCleanupListener(final Transition transition, final ArrayMap animators)
   {
      this.owner = transition;
      this.activeAnimators = animators;
   }

   @Override
   public void onAnimationStart(final Animator animation)
   {
      dispatch(159956, animation);
   }

   @Override
   public void onAnimationEnd(final Animator animation)
   {
      dispatch(107393, animation);
   }

   private Object dispatch(int op, Object... args)
   {
      switch (op % (0xcf39c92e ^ SeedProvider.getIntKey()))
      {
         case 2288:
         {
            Animator animation = (Animator) args[0];
            this.owner.animators.add(animation);
            return null;
         }
         case 2281:
         {
            Animator animation = (Animator) args[0];
            // On end the animator leaves both the map given at construction and the owner's list,
            // so neither collection keeps finished animators.
            this.activeAnimators.remove(animation);
            this.owner.animators.remove(animation);
            return null;
         }
         default:
            return null;
      }
   }

   public Object invoke(int op, Object... args)
   {
      return dispatch(op, args);
   }
}
