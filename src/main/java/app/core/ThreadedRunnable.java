/*
 * Runnable wrapper whose run goes through the dispatcher. Slot 2796 records the current thread in
 * runner, runs the wrapped task and clears runner again, and other slots go to the superclass.
 */
package app.core;

public final class ThreadedRunnable extends FutureDisposable implements Runnable {
   public ThreadedRunnable(Runnable runnable) {
      super(runnable);
   }

   private Object dispatchRun(int method, Object... args) {
      int slot = method % (0xcf39c92e ^ SeedProvider.getIntKey());
      switch (slot) {
      case 2796:
         this.runner = Thread.currentThread();
         try {
            this.runnable.run();
            this.runner = null;
         } catch (Throwable e) {
            this.runner = null;
            this.lazySet(FutureDisposable.FINISHED);
            RxHooks.dispatch(172700, e);
         }
         return null;
      default:
         return super.dispatch(slot, args);
      }
   }

   @Override
   public Object dispatch(int method, Object... args) {
      return this.dispatchRun(method, args);
   }

   @Override
   public void run() {
      this.dispatchRun(299362);
   }
}
