/*
 * Queues submitted tasks and passes them to a delegate Executor from a single active slot. execute
 * wraps each task in a CompletingRunnable and adds it to the queue under the lock. If no task is
 * active, it dispatches so that the head of the queue goes to the delegate. Another branch reports
 * whether tasks are still queued. Every queue access holds lock.
 */
package app.core;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public class SerialExecutor implements Executor {
   public final Executor delegate;
   public final ArrayDeque<CompletingRunnable> tasks;
   public final Object lock;
   /**
    * Volatile, so a check outside the lock sees the latest value; null means nothing is in flight,
    * and the next execute must start dispatch.
    */
   public volatile Runnable active;

   public SerialExecutor(Executor delegate) {
      this.delegate = delegate;
      this.tasks = new ArrayDeque<>();
      this.lock = new Object();
   }

   private Object route(int opcode, Object... args) {
      Boolean result = null;
      switch (opcode % (0xcf39c92e ^ SeedProvider.getIntKey())) {
         case 1: {
            boolean hasPending;
            synchronized (this.lock) {
               hasPending = !this.tasks.isEmpty();
            }
            result = hasPending;
            break;
         }
         case 2:
            // Hands the next queued task, if any, to the delegate.
            synchronized (this.lock) {
               // Assigns active even when the queue is empty, which resets it to null so that a
               // later execute restarts dispatch.
               if ((this.active = this.tasks.poll()) != null) {
                  this.delegate.execute(this.active);
               }
            }
            break;
         case 981: {
            Runnable runnable = (Runnable)args[0];
            synchronized (this.lock) {
               // The wrapper gets this executor along with the task.
               this.tasks.add(new CompletingRunnable(this, runnable));
               // Only a task that arrives while nothing is active starts dispatch; later tasks
               // wait in the queue.
               if (this.active == null) {
                  this.dispatch(334108);
               }
            }
            break;
         }
         default:
            return null;
      }
      return result;
   }

   public Object dispatch(int opcode, Object... args) {
      return this.route(opcode, args);
   }

   @Override
   public void execute(Runnable runnable) {
      this.route(203697, runnable);
   }
}
