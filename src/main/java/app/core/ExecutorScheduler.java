/*
 * Process-wide scheduler singleton that forwards work to a swappable DispatchBase3 delegate, which
 * starts as an AppExecutor. Its static cases hand out the shared I/O executor or the lazily
 * created instance. Its instance cases pass a Runnable, or a boolean query, straight through to
 * currentDelegate.
 */
package app.core;

import java.util.concurrent.Executor;

public class ExecutorScheduler extends DispatchBase3
{
   public static volatile ExecutorScheduler instance;
   public static final Executor mainExecutor;
   public static final Executor ioExecutor;

   static
   {
      mainExecutor = new MainThreadExecutor5();
      ioExecutor = new MainThreadExecutor3();
   }

   public DispatchBase3 delegate;
   /**
    * delegate and currentDelegate start as the same AppExecutor, and dispatch2 reads only
    * currentDelegate.
    */
   public DispatchBase3 currentDelegate = delegate = new AppExecutor();

   public static Object dispatchStatic(int op, Object... args)
   {
      switch (op % (0xcf39c92e ^ SeedProvider.getIntKey()))
      {
         case 7:
         {
            return ioExecutor;
         }
         case 8:
         {
            // Double-checked locking: the volatile read skips the lock once the instance is set.
            // The second check inside the lock stops two racing threads from each constructing an
            // instance.
            if (instance != null)
            {
               return instance;
            }
            synchronized (ExecutorScheduler.class)
            {
               if (instance == null)
               {
                  instance = new ExecutorScheduler();
               }
            }
            return instance;
         }
         default:
            return null;
      }
   }

   private Object dispatch2(int op, Object... args)
   {
      switch (op % (0xcf39c92e ^ SeedProvider.getIntKey()))
      {
         case 3:
         {
            Runnable runnable = (Runnable) args[0];
            this.currentDelegate.dispatch(165179, runnable);
            return null;
         }
         case 2:
         {
            return ((Boolean) this.currentDelegate.dispatch(360386)).booleanValue();
         }
         case 1:
         {
            Runnable runnable = (Runnable) args[0];
            this.currentDelegate.dispatch(180193, runnable);
            return null;
         }
         default:
            return null;
      }
   }

   @Override
   public Object dispatch(int op, Object... args)
   {
      return dispatch2(op, args);
   }
}
