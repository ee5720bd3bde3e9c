/*
 * Link between one downstream Observer and the SubjectImpl that feeds it. The inherited
 * AtomicBoolean is the disposed flag, and every operation is routed through dispatch.
 */
package app.core;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ObserverSubscription<T> extends AtomicBoolean implements Disposable {
  public final Observer<? super T> downstream;

  public final SubjectImpl<T> source;

  public Object dispatch(int opcode, Object... args) {
    Boolean disposed = null;
    opcode = opcode % (0xcf39c92e ^ SeedProvider.getIntKey());
    switch (opcode) {
    default:
      return null;
    case 1: 
      disposed = get();
      break;
    // Checking the flag before forwarding means values that arrive after disposal are dropped.
    case 2: {
      Object value = args[0];
      if (!get()) {
        downstream.onNext((T) value);
      }
      break;
    }
    case 918: 
      // compareAndSet lets only the first dispose call remove this link from the source, even if
      // several threads race.
      if (compareAndSet(false, true)) {
        source.remove(this);
      }
      break;
    }
    return disposed;
  }

  @Override
  public Object invoke(int opcode, Object... args) {
    return dispatch(opcode, args);
  }

  public void onNext(T value) {
    dispatch(371648,value);
  }

  @Override
  public void dispose() {
    dispatch(169848);
  }

  public ObserverSubscription(Observer<? super T> downstream, SubjectImpl<T> source) {
    this.downstream = downstream;
    this.source = source;
  }

}
