/*
 * Holds the Future of a scheduled task in an atomic reference and lets that task be disposed.
 * FINISHED and CANCELLED are sentinel values that mark the two terminal states. Storing a future
 * retries its compare-and-set until it wins or finds a sentinel, and disposing uses a single
 * compare-and-set to install CANCELLED. runner, when set, names the thread running the task, and a
 * future is cancelled with interruption only from another thread.
 */
package app.core;

import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

public abstract class FutureDisposable extends AtomicReference<Future<?>> implements Disposable {
   /**
    * Distinct FutureTask instances used only for identity comparison.
    */
   public static final FutureTask<Void> FINISHED;
   public static final FutureTask<Void> CANCELLED;
   public final Runnable runnable;
   public Thread runner;

   public FutureDisposable(Runnable runnable) {
      this.runnable = runnable;
   }

   // The remainder of the code selects the operation.
   private Object handleState(int code, Object... args) {
      switch(code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
         case 2:
            Future item = (Future)args[0];
            Future current;
            do {
               current = (Future)this.get();
               if(current == FINISHED) {
                  return null;
               }

               if(current == CANCELLED) {
                  // The store lost to disposal, so the incoming future is cancelled instead of
                  // stored, interrupting it only if the caller is not the runner thread.
                  item.cancel(this.runner != Thread.currentThread());
                  return null;
               }
            } while(!this.compareAndSet(current, item));

            return null;
         case 918:
            Future existing = (Future)this.get();
            Future marker = FINISHED;
            // Nothing happens when the state is already FINISHED or CANCELLED; otherwise one
            // compare-and-set installs CANCELLED, and if it loses a race nothing is cancelled.
            if(existing != marker) {
               marker = CANCELLED;
               if(existing != marker && this.compareAndSet(existing, marker)) {
                  if(existing != null) {
                     existing.cancel(this.runner != Thread.currentThread());
                  }

                  return null;
               }

               return null;
            }
      }

      return null;
   }

   @Override
   public Object dispatch(int code, Object... args) {
      return this.handleState(code, args);
   }

   public final void setFuture(Future<?> future) {
      this.handleState(56312, future);
   }

   @Override
   public final void dispose() {
      this.handleState(60982);
   }

   static {
      // Both sentinels share one empty runnable but are separate objects, so the identity checks
      // can tell them apart.
      Runnable empty;
      FINISHED = new FutureTask<>(empty = Functions.EMPTY_RUNNABLE, null);
      CANCELLED = new FutureTask<>(empty, null);
   }
}
