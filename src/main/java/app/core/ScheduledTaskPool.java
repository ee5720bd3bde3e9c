/*
 * Pool of reusable ScheduledTask4 instances that expire after a fixed period. Given a TimeUnit, it
 * starts a one-thread scheduled executor that runs this object at that period. Expired tasks are
 * evicted from both the queue and the DisposableBag registry. Callers take a queued task or get a
 * newly created one, and they return it with a fresh expiry. A shutdown step disposes the registry
 * and stops the executor.
 */
package app.core;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public final class ScheduledTaskPool implements Runnable
{

   public final ThreadFactory threadFactory;
   public final DisposableBag taskRegistry;
   public final ConcurrentLinkedQueue<ScheduledTask4> tasks;
   public final Future<?> scheduledFuture;
   public final ScheduledExecutorService executor;
   public final long periodNanos;

   public ScheduledTaskPool(final long period, final TimeUnit unit,
         final ThreadFactory factory)
   {
      // The period is kept in nanoseconds. A null unit means a period of 0 and no background
      // executor, so both executor fields stay null.
      this.periodNanos = unit != null ? unit.toNanos(period) : 0;
      this.tasks = new ConcurrentLinkedQueue<>();
      this.taskRegistry = new DisposableBag();
      this.threadFactory = factory;

      ScheduledFuture<?> future = null;
      ScheduledExecutorService exec = null;

      if (unit != null)
      {
         exec = Executors.newScheduledThreadPool(1,
               WorkerPool.backgroundPool);
         // The period is used both as the first delay and as the gap between runs; for example, 60
         // seconds gives 60,000,000,000 ns each time.
         future = exec.scheduleWithFixedDelay(this, this.periodNanos,
               this.periodNanos, TimeUnit.NANOSECONDS);
      }

      this.executor = exec;
      this.scheduledFuture = future;
   }

   @Override
   public void run()
   {
      dispatch(126678);
   }

   private long nowNanos()
   {
      return System.nanoTime();
   }

   private void pruneExpired()
   {
      if (this.tasks.isEmpty())
         return;

      final long now = (Long) invoke(315339);

      // tasks are queued in expiry order, so stop at the first one still alive
      for (ScheduledTask4 task : this.tasks)
      {
         // A task whose expiry is at or before now is removed. If remove returns false the task
         // was already taken from the queue, so the registry is left alone.
         if (((Long) task.invoke(22533)).longValue() <= now)
         {
            if ( this.tasks.remove(task))
               ((Boolean) this.taskRegistry.invoke(326887, task)).booleanValue();
         } else
         {
            break;
         }
      }
   }

   private void recycleTask(final ScheduledTask4 task)
   {
      // The expiry is stamped before the offer, so the task is queued already stamped. Every
      // returned task gets now plus the same period, so queue order matches expiry order.
      task.invoke(319100, ((Long) invoke(337863)) + periodNanos);
      this.tasks.offer(task);
   }

   private Object poolNewTask()
   {
      // When the registry answers true to this query, the shared WorkerPool.disposedDisposable is
      // returned instead of any task.
      if (((Boolean) this.taskRegistry.invoke(146409)).booleanValue())
         return WorkerPool.disposedDisposable;

      // The loop retries if poll returns null because the queue emptied between isEmpty and poll.
      // A new task is created and registered only when the queue is seen empty.
      for (;;)
      {
         if ( this.tasks.isEmpty())
         {
            ScheduledTask4 task = new ScheduledTask4(this.threadFactory);
            ((Boolean) this.taskRegistry.invoke(56718, task)).booleanValue();
            return task;
         } else
         {
            ScheduledTask4 task = this.tasks.poll();
            if (task != null)
               return task;
         }
      }
   }

   private void shutdownAll()
   {
      // The registry is disposed first. The null checks cover pools built without a unit, which
      // have no future or executor to stop.
      this.taskRegistry.dispose();

      if (this.scheduledFuture != null)
         this.scheduledFuture.cancel(true);

      if (this.executor != null)
         this.executor.shutdownNow();
   }

   private Object dispatch(int op, Object... args)
   {
      // operation codes are folded by a runtime key before selecting the case
      switch (op % (0xcf39c92e ^ SeedProvider.getIntKey()))
      {
         case 2796:
         {
            invoke(266535);
            return null;
         }
         case 3:
         {
            return nowNanos();
         }
         case 1:
         {
            pruneExpired();
            return null;
         }
         case 4:
         {
            ScheduledTask4 task = (ScheduledTask4) args[0];
            recycleTask(task);
            return null;
         }
         case 2:
         {
            return poolNewTask();
         }
         case 5:
         {
            shutdownAll();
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
