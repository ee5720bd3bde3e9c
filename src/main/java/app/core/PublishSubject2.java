/*
 * Multicasts events to subscribers held in an AtomicReference to an array. Each add or remove
 * builds a fresh copy and retries while a.a returns false for the old and new arrays. The
 * subscribe case wraps each observer in an EmitterDisposable, calls onSubscribe and then tries to
 * add it. The value case pushes to every entry of the current array. The error and completion
 * cases swap in TERMINATED and signal each previous entry once. Observers arriving after that get
 * the stored error or completion immediately.
 */
package app.core;

import com.google.android.gms.common.api.internal.a;

import java.util.concurrent.atomic.AtomicReference;

public final class PublishSubject2<T> extends AbstractTypedProvider<T> {
   /**
    * TERMINATED and EMPTY are separate zero-length arrays compared by identity. An empty live list
    * and a finished subject are told apart by reference, never by length.
    */
   public static final EmitterDisposable[] TERMINATED = new EmitterDisposable[0];
   public static final EmitterDisposable[] EMPTY = new EmitterDisposable[0];
   /**
    * The error case stores this before swapping in TERMINATED. A null value after termination
    * therefore means the subject completed.
    */
   public Throwable error;
   public final AtomicReference<EmitterDisposable<T>[]> subscribers = new AtomicReference(EMPTY);

   public static <T> PublishSubject2<T> create() {
      return (PublishSubject2) newSubject(56341);
   }

   /**
    * The case is handleKey modulo a divisor derived from SeedProvider.getIntKey(). Only case 1
    * yields a Boolean; the other local cases return null. Unknown remainders go to super.dispatch
    * with the reduced key.
    */
   private Object dispatchSubject(int handleKey, Object... params) {
      Boolean result = null;
      int key = handleKey % (0xcf39c92e ^ SeedProvider.getIntKey());
      switch (key) {
         case 1: {
            EmitterDisposable ps = (EmitterDisposable) params[0];
            boolean added;
            while (true) {
               EmitterDisposable<T>[] list = this.subscribers.get();
               EmitterDisposable[] terminated = TERMINATED;
               added = false;
               // Adding to a terminated subject returns false, so the caller can replay the
               // terminal signal instead.
               if (list == terminated) {
                  break;
               }
               int n = list.length;
               // Copy-on-write: a 2-entry list becomes a new 3-slot array with ps at index 2. If
               // a.a returns false, the loop rereads the current list and copies again.
               EmitterDisposable[] current = new EmitterDisposable[n + 1];
               System.arraycopy(list, 0, current, 0, n);
               current[n] = ps;
               if (a.a(this.subscribers, list, current)) {
                  added = true;
                  break;
               }
            }
            result = added;
            break;
         }
         case 2: {
            EmitterDisposable ps = (EmitterDisposable) params[0];
            EmitterDisposable[] list;
            EmitterDisposable[] next;
            do {
               list = this.subscribers.get();
               // Removal is a no-op on a terminated or empty list, or when ps is not found by
               // identity.
               if (list == TERMINATED || list == EMPTY) {
                  break;
               }
               int n = list.length;
               int index = -1;
               for (int i = 0; i < n; ++i) {
                  if (list[i] == ps) {
                     index = i;
                     break;
                  }
               }
               if (index < 0) {
                  break;
               }
               // Removing the last entry installs the shared EMPTY instance, which keeps the
               // identity test above working. For n=3 and index 1, slot 0 is copied, then old slot
               // 2 moves into slot 1.
               if (n == 1) {
                  next = EMPTY;
               } else {
                  next = new EmitterDisposable[n - 1];
                  System.arraycopy(list, 0, next, 0, index);
                  System.arraycopy(list, index + 1, next, index, n - index - 1);
               }
            } while (!a.a(this.subscribers, list, next));
            break;
         }
         case 11: {
            Observer observer = (Observer) params[0];
            EmitterDisposable ps = new EmitterDisposable<>(observer, this);
            observer.onSubscribe(ps);
            // ps reaches the observer before it is added. If ps.dispatch(153915) answers true
            // after the add, the entry is removed again, so it does not stay in the list.
            if (this.tryAdd(ps)) {
               if ((Boolean) ps.dispatch(153915)) {
                  this.removeSubscriber(ps);
               }
            } else {
               // A failed add only happens after termination. A stored error is replayed;
               // otherwise the observer is completed.
               Throwable ex = this.error;
               if (ex != null) {
                  observer.onError(ex);
               } else {
                  observer.onComplete();
               }
            }
            break;
         }
         case 2313: {
            // A second terminal call finds TERMINATED and does nothing. getAndSet hands the old
            // array to exactly one caller, so each entry is signalled once.
            Object list = this.subscribers.get();
            EmitterDisposable[] terminated = TERMINATED;
            if (list == terminated) {
               break;
            }
            EmitterDisposable<T>[] previous = this.subscribers.getAndSet(terminated);
            for (EmitterDisposable<T> ps : previous) {
               ps.dispatch(97606);
            }
            break;
         }
         case 2354: {
            Throwable t = (Throwable) params[0];
            ObjectUtil.requireNonNull(t, CodecUtils.decodeWithKeys("",
                  (short) (SeedGenerator.nextInt() ^ 0x544e), (short) (SeedGenerator.nextInt() ^ 0x6739)));
            Object list = this.subscribers.get();
            EmitterDisposable[] terminated = TERMINATED;
            if (list == terminated) {
               // An error arriving after termination goes to RxHooks.dispatch rather than to any
               // subscriber.
               RxHooks.dispatch(172700, t);
               break;
            }
            this.error = t;
            EmitterDisposable<T>[] previous = this.subscribers.getAndSet(terminated);
            for (EmitterDisposable<T> ps : previous) {
               ps.dispatch(281553, t);
            }
            break;
         }
         case 2426: {
            Object t = params[0];
            short shift = (short) (MersenneRandom.nextInt() ^ 0x9a7);
            int[] array = new int["".length()];
            CharStream stream = new CharStream("");
            int index = 0;
            while (stream.hasNext()) {
               int code = stream.next();
               CodeStrategy strategy = CodeStrategy.forCode(code);
               // Precedence makes this shift doubled plus index plus the strategy offset, passed
               // to shift as one sum.
               array[index] = strategy.shift(shift + shift + index + strategy.offset(code));
               ++index;
            }
            ObjectUtil.requireNonNull(t, new String(array, 0, index));
            // Emits to the array read once here. Entries added during the loop miss this value,
            // and after termination TERMINATED is empty, so nothing is sent.
            EmitterDisposable<T>[] list = this.subscribers.get();
            for (EmitterDisposable<T> ps : list) {
               ps.emit((T) t);
            }
            break;
         }
         case 2506: {
            Disposable subscriptionHandle = (Disposable) params[0];
            // An upstream handle arriving after termination is disposed at once; otherwise it is
            // kept untouched.
            if (this.subscribers.get() == TERMINATED) {
               subscriptionHandle.dispose();
            }
            break;
         }
         default:
            return super.dispatch(key, params);
      }
      return result;
   }

   public static Object newSubject(int handleKey, Object... args) {
      switch (handleKey % (0xcf39c92e ^ SeedProvider.getIntKey())) {
        // Only remainder 31 constructs a subject; create() casts whatever this returns.
        case 31:
            return new PublishSubject2<>();
      }
      return null;
   }

   @Override
   public void subscribeActual(Observer<? super T> observer) {
      this.dispatchSubject(37551, observer);
   }

   @Override
   public Object dispatch(int handleKey, Object... params) {
      return this.dispatchSubject(handleKey, params);
   }

   public boolean tryAdd(EmitterDisposable<T> ps) {
      return (Boolean) this.dispatchSubject(18771, ps);
   }

   public void removeSubscriber(EmitterDisposable<T> ps) {
      this.dispatchSubject(116376, ps);
   }

   @Override
   public void onSubscribe(Disposable d) {
      this.dispatchSubject(152666, d);
   }

   @Override
   public void onNext(T t) {
      this.dispatchSubject(36212, t);
   }

   @Override
   public void onError(Throwable t) {
      this.dispatchSubject(283904, t);
   }

   @Override
   public void onComplete() {
      this.dispatchSubject(340173);
   }
}
