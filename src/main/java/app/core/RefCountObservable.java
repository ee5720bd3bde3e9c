/*
 * Reference-counted wrapper around a connectable AbstractObservable. One connection object tracks
 * how many observers are attached. The source is connected once that count first reaches
 * subscriberCount. When the count drops back to zero, the connection is torn down at once, or
 * after the timeout on the scheduler. All changes to the connection and its count happen while
 * synchronized on this instance.
 */
package app.core;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.TimeUnit;

public final class RefCountObservable<T> extends Flow<T> {
  public final AbstractObservable<T> source;

  public final int subscriberCount;

  public final long timeout;

  public final TimeUnit timeUnit;

  public final Scheduler scheduler;

  /**
   * Current shared connection, or null when none is live; each case compares against it to ignore
   * stale connections.
   */
  public ReplaceObserver connection;

  public Object dispatch(int opcode, Object... args) {
    int id = opcode % (0xcf39c92e ^ SeedProvider.getIntKey());
    switch (id) {
    case 1: {
      ReplaceObserver conn = (ReplaceObserver) args[0];
      AtomicDisposable2 disposable;
      synchronized (this) {
        ReplaceObserver current = connection;
        if (current == null || current != conn) {
          break;
        }
        // Proceeds only when this was the last observer and the source was already connected.
        if ((conn.index -= 1L) != 0L || !conn.done) {
          break;
        }
        // A zero timeout disconnects immediately through invoke instead of scheduling a timer.
        if (timeout == 0L) {
          invoke(371649, conn);
          break;
        }
        disposable = new AtomicDisposable2();
        // The timer's disposable is stored on the connection so that a new subscriber arriving
        // before it fires can cancel it.
        conn.upstream = disposable;
      }
      ((Boolean) disposable.invoke(105114, scheduler.schedule(conn, timeout, timeUnit))).booleanValue();
      break;
    }
    case 2: {
      ReplaceObserver conn = (ReplaceObserver) args[0];
      synchronized (this) {
        ReplaceObserver current = connection;
        if (current != null && current == conn) {
          connection = null;
          Disposable timer = conn.upstream;
          if (timer != null) {
            timer.dispose();
          }
        }
        // When the count reaches zero, the source is disposed, or, for a ResultCallback6, given
        // the connection's current disposable.
        if ((conn.index -= 1L) == 0L) {
          AbstractObservable<T> source = this.source;
          if (source instanceof Disposable) {
            ((Disposable) source).dispose();
          } else if (source instanceof ResultCallback6) {
            ((ResultCallback6) source).accept(conn.get());
          }
        }
        break;
      }
    }
    case 3: {
      ReplaceObserver conn = (ReplaceObserver) args[0];
      synchronized (this) {
        // Acts only if no observers returned and conn is still current, so a late timer for a
        // replaced connection does nothing.
        if (conn.index == 0L && conn == connection) {
          connection = null;
          Disposable dispo = conn.get();
          DisposableHelper.dispose(conn);
          AbstractObservable<T> source = this.source;
          if (source instanceof Disposable) {
            ((Disposable) source).dispose();
          } else if (source instanceof ResultCallback6) {
            if (dispo == null) {
              conn.active = true;
            } else {
              ((ResultCallback6) source).accept(dispo);
            }
          }
        }
        break;
      }
    }
    case 11: {
      Observer observer = (Observer) args[0];
      ReplaceObserver conn;
      boolean connect;
      synchronized (this) {
        conn = connection;
        if (conn == null) {
          conn = new ReplaceObserver(this);
          connection = conn;
        }
        long c = conn.index;
        // A count of zero means a disconnect timer may be pending; disposing it keeps the reused
        // connection alive.
        if (c == 0L) {
          Disposable timer = conn.upstream;
          if (timer != null) {
            timer.dispose();
          }
        }
        long count = conn.index = c + 1L;
        connect = false;
        // With subscriberCount 2, the first observer brings the count to 1 and nothing connects.
        // The second brings it to 2 and connects, and done becomes true. A third brings it to 3
        // and does not connect again.
        if (!conn.done && count == subscriberCount) {
          connect = true;
          conn.done = true;
        }
      }
      // Subscribing before connect ensures the observer that triggers the connection receives the
      // first emissions.
      source.subscribe(new ManagedObserver<>(observer, this, conn));
      if (connect) {
        source.connect(conn);
      }
      break;
    }
    default:
      return super.invoke(id, args);
    }
    return null;
  }

  @Override
  public void subscribeActual(Observer<? super T> observer) {
    dispatch(45059,
        observer);
  }

  /**
   * Defaults: connects on the first observer and disconnects as soon as the last one leaves, since
   * a zero timeout skips the scheduler.
   */
  public RefCountObservable(AbstractObservable<T> source) {
    this(source, 1
    , 0L, TimeUnit.NANOSECONDS,(Scheduler) SchedulerFactory.dispatchStatic(319094));
  }

  public RefCountObservable(AbstractObservable<T> source, int subscriberCount,
      long timeout, TimeUnit timeUnit, Scheduler scheduler) {
    this.source = source;
    this.subscriberCount = subscriberCount;
    this.timeout = timeout;
    this.timeUnit = timeUnit;
    this.scheduler = scheduler;
  }

  @Override
  public Object invoke(int opcode, Object... args) {
    return dispatch(opcode, args);
  }

}
