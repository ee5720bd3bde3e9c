package app.core;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.TimeUnit;

public final class DelayedObserver<T> implements Observer<T>, Disposable {
   
   public final Observer<? super T> downstream;
   public final long delay;
   public final TimeUnit unit;
   public final ScheduledExecutorBase scheduler;
   public final boolean delayError;
   
   public Disposable upstream;
   
   
   public DelayedObserver(Observer<? super T> actual, long delay, TimeUnit unit, ScheduledExecutorBase scheduler, boolean delayError) {
      this.downstream = actual;
      this.delay = delay;
      this.unit = unit;
      this.scheduler = scheduler;
      this.delayError = delayError;
   }
   
   private java.lang.Object dispatch2(int i, java.lang.Object... v) {
      final int op = i % (0xcf39c92e ^ SeedProvider.getIntKey());
      switch (op) {
         case 918 : {
            upstream.dispose();
            scheduler.dispose();
            break;
         }
         case 2313 : {
            scheduler.schedule(new CompleteTask(this), delay, unit);
            break;
         }
         case 2426 : {
            T t = (T) v[0];
            scheduler.schedule(new OnNextTask(this, t), delay, unit);
            break;
         }
         case 2354 : {
            Throwable t = (Throwable) v[0];
            long delayTime = delayError ? delay : 0L;
            scheduler.schedule(new ErrorNotifier(this, t), delayTime, unit);
            break;
         }
         case 2506 : {
            Disposable d = (Disposable) v[0];
            if (DisposableHelper.validate(upstream, d)) {
               upstream = d;
               downstream.onSubscribe(this);
            }
            break;
         }
         default :
            return null;
      }
      return null;
   }
   
   @Override
   public java.lang.Object dispatch(int id, java.lang.Object... args) {
      return dispatch2(id, args);
   }
   
   @Override
   public void dispose() {
      dispatch2(361302, new java.lang.Object [ 0 ]);
   }
   
   @Override
   public void onSubscribe(Disposable arg) {
      dispatch2(186452, arg);
   }
   
   @Override
   public void onNext(T arg) {
      dispatch2(171356, arg);
   }
   
   @Override
   public void onComplete() {
      dispatch2(302633, new java.lang.Object [ 0 ]);
   }
   
   @Override
   public void onError(Throwable arg) {
      dispatch2(88696, arg);
   }
   
}
