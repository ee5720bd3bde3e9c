/*
 * Observer wrapper that relays upstream events to a downstream observer until it is disposed. Its
 * own AtomicBoolean value serves as the disposed flag. It hands itself to the downstream as the
 * Disposable. Disposing schedules a DisposeRunnable on the given Scheduler instead of acting
 * inline. Once the flag is set, values and completion are dropped, and errors go to RxHooks
 * instead of downstream.
 */
package app.core;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SafeObserver2<T> extends AtomicBoolean
      implements Observer<T>, Disposable
{
   public Disposable upstream;
   public final Scheduler onSubscribeTarget;
   public final Observer<? super T> downstream;

   public SafeObserver2(final Observer<? super T> observer, final Scheduler scheduler)
   {
      this.downstream = observer;
      this.onSubscribeTarget = scheduler;
   }

   public Object dispatch(int op, Object... args)
   {
      switch (op % (0xcf39c92e ^ SeedProvider.getIntKey()))
      {
         case 2506:
         {
            Disposable d = (Disposable) args[0];
            // validate accepts the new Disposable only while upstream is still unset. A second
            // subscription is rejected, so downstream receives onSubscribe once.
            if (DisposableHelper.validate(this.upstream, d))
            {
               this.upstream = d;
               this.downstream.onSubscribe(this);
            }
            return null;
         }
         case 2426:
         {
            T value = (T) args[0];
            if (!get())
            {
               this.downstream.onNext(value);
            }
            return null;
         }
         case 2354:
         {
            Throwable e = (Throwable) args[0];
            if (get())
            {
               RxHooks.dispatch(172700, e);
            } else
            {
               this.downstream.onError(e);
            }
            return null;
         }
         case 2313:
         {
            if (!get())
            {
               this.downstream.onComplete();
            }
            return null;
         }
         case 918:
         {
            // compareAndSet lets only the first dispose call schedule the DisposeRunnable; later
            // calls find the flag already true and do nothing.
            if ( compareAndSet(false, true))
            {
               Disposable d = (Disposable) this.onSubscribeTarget
                     .invoke(131393, new DisposeRunnable(this));
            }
            return null;
         }
         default:
            return null;
      }
   }

   @Override
   public void onSubscribe(final Disposable d)
   {
      dispatch(156420, d);
   }

   @Override
   public Object invoke(int op, Object... args)
   {
      return dispatch(op, args);
   }

   @Override
   public void onNext(final T t)
   {
      dispatch(287730, t);
   }

   @Override
   public void onError(final Throwable e)
   {
      dispatch(220086, e);
   }

   @Override
   public void onComplete()
   {
      dispatch(370205);
   }

   @Override
   public void dispose()
   {
      dispatch(34704);
   }
}
