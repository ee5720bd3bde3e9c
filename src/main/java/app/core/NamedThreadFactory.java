/*
 * Creates threads named prefix-N, where N comes from the AtomicLong this class extends, so the
 * first thread is "prefix-1". The counter is per factory instance. The shorter constructors
 * default the priority to NORM_PRIORITY and the daemon flag to false. The flag decides whether
 * CustomThread or a plain Thread is created.
 */
package app.core;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

/** Simple thread factory implementation that names threads. */
public final class NamedThreadFactory extends AtomicLong  implements ThreadFactory  {

  public final String namePrefix;
  public final int priority;
  public final boolean daemon;

  public NamedThreadFactory(String namePrefix) {
    this(namePrefix, Thread.NORM_PRIORITY, false);
  }

  public NamedThreadFactory(String namePrefix, int priority) {
    this(namePrefix, priority, false);
  }

  public NamedThreadFactory(String namePrefix, int priority, boolean daemon) {
    this.namePrefix = namePrefix;
    this.priority = priority;
    this.daemon = daemon;
  }

  private Object dispatch(int code, Object... args) {
    switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
      case 2202:
        return newThread((Runnable) args[0]);
      case 3138:
        return toString();
      default:
        return null;
    }
  }

  public Object invoke(int code, Object... args) {
    return dispatch(code, args);
  }

  @Override
  public Thread newThread(Runnable runnable) {
    // incrementAndGet is atomic, so concurrent callers still get distinct numbers.
    String name = namePrefix + '-' + incrementAndGet();
    Thread thread;
    if (daemon) {
      thread = new CustomThread(runnable, name);
    } else {
      thread = new Thread(runnable, name);
    }
    // Thread.setPriority throws IllegalArgumentException for a priority outside MIN_PRIORITY to
    // MAX_PRIORITY, so a bad constructor value surfaces here.
    thread.setPriority(priority);
    thread.setDaemon(true);
    return thread;
  }

  @Override
  public String toString() {
    return TextDecoder.decode("", (short) (MersenneRandom.nextInt() ^ 0xffff8420)) + namePrefix
            + StringCodec.decode("", (short) (SlotTable.mainClassHash() ^ 0x2cb6));
  }
}
