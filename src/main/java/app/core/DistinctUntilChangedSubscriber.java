/*
 * Forwards an item downstream only when its key, produced by keySelector, is not equal to the
 * previous item's key as judged by comparer. onNext handles pushed items and poll handles items
 * pulled from the fused queue. Both share hasValue and lastKey, so the first item always passes.
 * Each later item is compared with the key of the item before it, even when that item was dropped.
 * For keys A, A, B, the first A passes, the second A is dropped and B passes.
 */
package app.core;

public final class DistinctUntilChangedSubscriber<T, K> extends FuseableSubscriber<T, T> {
  public final Function<? super T, K> keySelector;

  public final Predicate2<? super K, ? super K> comparer;

  public boolean hasValue;

  public K lastKey;

  public DistinctUntilChangedSubscriber(Observer<? super T> downstream,
      Function<? super T, K> keySelector, Predicate2<? super K, ? super K> comparer) {
    super(downstream);
    this.keySelector = keySelector;
    this.comparer = comparer;
  }

  @Override
  public void onNext(final T t) {
    dispatch2(362810, t);
  }

  private Object dispatch2(int op, Object... args) {
    switch(op%(0xcf39c92e ^ SeedProvider.getIntKey())) {
      case 2586: {
        T v;
        K k;
        boolean r;
        while (true) {
          v = queue.poll();
          // A null from the queue means it has no item ready, and that null is passed back to the
          // caller.
          if (v == null) return (T) null;
          k = keySelector.apply(v);
          if (!hasValue) {
            hasValue = true;
            lastKey = k;
            return v;
          }
          // lastKey moves to every polled key, whether the item is kept or skipped; a skipped item
          // lets the loop try the next one.
          r = comparer.test(lastKey, k);
          lastKey = k;
          if (!(r)) return v;
        }
      }
      case 2426: {
        // Items arriving after completion are ignored.
        if (done) {
          return null;
        }
        // With a nonzero fusionMode the key check is skipped here and the item goes straight on;
        // filtering then happens where items are polled.
        if (fusionMode == 0) {
          try {
            K k = keySelector.apply((T) (args[0]));
            if (hasValue) {
              boolean equal = comparer.test(lastKey, k);
              lastKey = k;
              if (equal) {
                return null;
              }
            } else {
              hasValue = true;
              lastKey = k;
            }
          } catch (Throwable ex) {
            // If keySelector or comparer throws, the throwable goes through dispatch and the item
            // is not forwarded.
            dispatch(307831, ex);
            return null;
          }
        }
        downstream.onNext((T) (args[0]));
        return null;
      }
      case 2763: {
        return ((Integer)dispatch(131394, ((Integer)(args[0])).intValue())).intValue();
      }
      default: 
        return super.dispatch(op%(0xcf39c92e ^ SeedProvider.getIntKey()), args);
    }
  }

  @Override
  public Object dispatch(int op, Object... args) {
    return dispatch2(op, args);
  }

  @Override
  public T poll() {
    return (T)dispatch2(250350);
  }

  @Override
  public int requestFusion(int mode) {
    return (Integer)dispatch2(340623, ((Integer)(mode)));
  }
}
