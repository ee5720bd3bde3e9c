/*
 * Delivers a single value to an Observer in one of two ways. It either pushes the value when run
 * executes, or hands it out through poll after synchronous fusion. The AtomicInteger it extends
 * holds the state. Each public method forwards to dispatch, whose cases read or move that state.
 * The compareAndSet from 0 to 2 lets only one caller of the push case emit from the ready state.
 */
package app.core;

import java.util.concurrent.atomic.AtomicInteger;

// State values: 0 = ready, 1 = fused and holding the value, 2 = emitting, 3 = finished.
public final class ScalarDisposable<T> extends AtomicInteger implements QueueContract<T>, Runnable {
  public final Observer<? super T> downstream;
  public final T value;

  public ScalarDisposable(Observer<? super T> downstream, T value) {
    this.downstream = downstream;
    this.value = value;
  }

  public Object dispatch(int op, Object... args) {
    int index = op % (0xcf39c92e ^ ConfigFlags.getIntKey());
    switch (index) {
      case 768: {
        // Marks the instance finished with a lazy write; the next case does the same with a full
        // volatile set.
        lazySet(3);
        return null;
      }
      case 918: {
        set(3);
        return null;
      }
      case 1925: {
        // Reports empty unless the state is 1, so only a fused instance that has not yet been
        // polled reports a value.
        return get() != 1;
      }
      case 2235: {
        Object obj = args[0];
        short mask1 = (short) (BitSource.nextInt() ^ 0xffff8257);
        short mask2 = (short) (BitSource.nextInt() ^ 0xfffffcb6);
        int[] codePoints = new int["".length()];
        CharCursor it = new CharCursor("");
        int i = 0;
        while (it.hasRemaining()) {
          int codePoint = it.nextCodePoint();
          CharCodec charCodec = CharCodec.forCode(codePoint);
          int value = charCodec.toIndex(codePoint);
          codePoints[i] = charCodec.shift(value - (mask1 + i) - mask2);
          i++;
        }
        String message = new String(codePoints, 0, i);
        // This case never returns normally; every call to it throws.
        throw new UnsupportedOperationException(message);
      }
      case 2586: {
        // The value is yielded only in state 1, and the state then moves to 3, so a second poll
        // returns null.
        if (get() == 1) {
          lazySet(3);
          return this.value;
        }
        return null;
      }
      case 2763: {
        int mode = ((Integer) args[0]).intValue();
        int fusionMode = 0;
        // Only bit 1 of the mode is honoured. Mode 3 gives 1 and sets state 1, while mode 2 gives
        // 0 and leaves the state unchanged.
        if ((mode & 1) != 0) {
          fusionMode = 1;
          lazySet(1);
        }
        return fusionMode;
      }
      case 2796: {
        // The plain get() read skips the compareAndSet once the state has left 0.
        if (get() == 0 && compareAndSet(0, 2)) {
          this.downstream.onNext(this.value);
          // If another case set the state to 3 while onNext ran, this check fails and onComplete
          // is not sent.
          if (get() == 2) {
            // The state moves to 3 before onComplete, so any re-entrant call already sees a
            // finished instance.
            lazySet(3);
            this.downstream.onComplete();
          }
        }
        return null;
      }
      default: return null;
    }
  }

  @Override
  public Object invokeDispatch(int op, Object... args) {
    return dispatch(op, args);
  }

  @Override
  public boolean isEmpty() {
    return (Boolean) dispatch(219657, new Object[0]);
  }

  @Override
  public boolean offer(T value) {
    return (Boolean) dispatch(96085, new Object[]{value});
  }

  @Override
  public T poll() {
    return (T) dispatch(92682, new Object[0]);
  }

  @Override
  public int requestFusion(int mode) {
    return (Integer) dispatch(149169, new Object[]{mode});
  }

  @Override
  public void clear() {
    dispatch(124650, new Object[0]);
  }

  @Override
  public void dispose() {
    dispatch(4672, new Object[0]);
  }

  @Override
  public void run() {
    dispatch(190496, new Object[0]);
  }
}
