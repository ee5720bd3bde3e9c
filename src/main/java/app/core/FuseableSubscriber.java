/*
 * Adapts an upstream Observer of T into a downstream Observer of R, and the same object also
 * serves as the queue for fusion. Every public method funnels into the private handle method with
 * a code. State shared across calls is the upstream disposable, the optional upstream queue, the
 * done flag and the negotiated fusion mode. On subscription it validates and stores the
 * disposable, adopts it as the queue when it implements QueueContract, and may pass itself
 * downstream; completion and error reach downstream at most once, guarded by done.
 */
package app.core;

import io.reactivex.internal.disposables.DisposableHelper;

public abstract class FuseableSubscriber<T, R> implements Observer<T>, QueueContract<R> {
   public final Observer<? super R> downstream;
   public Disposable disposable;
   /**
    * Null unless the upstream disposable also implements QueueContract.
    */
   public QueueContract<T> queue;
   public boolean done;
   /**
    * Mode returned by the upstream queue's requestFusion, recorded only when it is nonzero.
    */
   public int fusionMode;

   public FuseableSubscriber(Observer<? super R> downstream) {
      this.downstream = downstream;
   }

   // The remainder of the code selects the operation.
   private Object handle(int code, Object... args) {
      switch(code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
         case 1:
            break;
         case 2:
            return true;
         case 3:
            Throwable t = (Throwable)args[0];
            ThrowableUtil.handleThrowable(255274, t);
            // Upstream is disposed before onError runs on this object, after the throwable has
            // been passed to ThrowableUtil.
            this.disposable.dispose();
            this.onError(t);
            break;
         case 4:
            int mode = (Integer)args[0];
            // Fusion returns 0 when there is no upstream queue or the requested mode has bit 4
            // set; for example mode 3 with a queue is forwarded to requestFusion, while mode 7
            // returns 0 at once.
            if(this.queue != null && (mode & 4) == 0) {
               int m = this.queue.requestFusion(mode);
               if(m != 0) {
                  this.fusionMode = m;
               }

               return m;
            }

            return 0;
         case 768:
            this.queue.clear();
            break;
         case 918:
            this.disposable.dispose();
            break;
         case 1925:
            return this.queue.isEmpty();
         case 2235:
            Object value = args[0];
            throw new UnsupportedOperationException(StringCipher.decryptString("", (short)(SeededRandom.nextSecureInt() ^ 23298)));
         case 2313:
            // The done flag makes completion idempotent, so a second completion is ignored.
            if(this.done) {
               break;
            }

            this.done = true;
            this.downstream.onComplete();
            break;
         case 2354:
            Throwable t1 = (Throwable)args[0];
            // An error after termination goes to RxHooks instead of downstream, which keeps
            // downstream to a single terminal signal.
            if(this.done) {
               RxHooks.dispatch(172700, t1);
               break;
            }

            this.done = true;
            this.downstream.onError(t1);
            break;
         case 2506:
            Disposable d = (Disposable)args[0];
            // validate returns false when the incoming disposable is null or one is already
            // stored, and the stored state then stays unchanged.
            if(DisposableHelper.validate(this.disposable, d)) {
               this.disposable = d;
               if(d instanceof QueueContract) {
                  this.queue = (QueueContract)d;
               }

               // The downstream receives this object only if this call returns true, and the
               // follow-up call runs after the downstream's onSubscribe has returned; a null
               // result would throw NullPointerException on unboxing.
               if((Boolean)this.dispatch(311584)) {
                  this.downstream.onSubscribe(this);
                  this.dispatch(367893);
               }
            }
      }

      return null;
   }

   @Override
   public Object dispatch(int code, Object... args) {
      return this.handle(code, args);
   }

   @Override
   public void clear() {
      this.handle(338628);
   }

   @Override
   public void dispose() {
      this.handle(151078);
   }

   @Override
   public boolean isEmpty() {
      // The result is unboxed, so a code that reaches a case returning null throws
      // NullPointerException.
      return (Boolean)this.handle(39465);
   }

   @Override
   public final boolean offer(R t) {
      return (Boolean)this.handle(167411, t);
   }

   @Override
   public void onComplete() {
      this.handle(96163);
   }

   @Override
   public void onError(Throwable error) {
      this.handle(220086, error);
   }

   @Override
   public final void onSubscribe(Disposable disposable) {
      this.handle(10014, disposable);
   }
}
