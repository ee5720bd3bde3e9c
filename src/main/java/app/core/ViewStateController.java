/*
 * Pairs a FadeTransition with a view. When a Transition listener is set, it applies two static
 * ViewAnimator operations to the view, the first with the value 1f, then hands itself to the
 * listener through invoke. Other codes fall through to EmptyDispatcher.
 */
package app.core;

import android.view.View;

public class ViewStateController extends EmptyDispatcher
{

   public final FadeTransition controller;
   public final View view;

   public ViewStateController(FadeTransition transition, View view)
   {
      super();
      this.controller = transition;
      this.view = view;
   }

   @Override
   public void setListener(Transition listener)
   {
      dispatch25(64139, listener);
   }

   @Override
   public Object dispatch(int op, Object... args)
   {
      return dispatch25(op, args);
   }

   private Object dispatch25(int op, Object... args)
   {
      final int reducedOp = op % (0xcf39c92e ^ SeedProvider.getIntKey());
      switch (reducedOp)
      {
         case 321:
         {
            Transition listener = (Transition) args[0];
            ViewAnimator.dispatchStatic(176447, this.view, 1f);
            ViewAnimator.dispatchStatic(349124, this.view);
            Transition transitionListenerAdapter1 = (Transition) listener
                  .invoke(315358, this);
            return null;
         }
         default:
            // The already reduced code is passed on, so the superclass receives the remainder
            // rather than the original op.
            return super.dispatch(reducedOp, args);
      }
   }
}
