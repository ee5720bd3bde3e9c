/*
 * Builds reactive sources and change flows for ExecutorHolder and DynamicHolder objects. A
 * snapshot holder yields its given object at once. Otherwise a producer bound to the holder's
 * configuration is created, and both subscription and observation run on a scheduler for the
 * calling thread's Looper. The constructor creates three thread-local trackers that each receive
 * this router. Static accessors expose mainThreadFlag and busCache to other code.
 */
package app.core;

import android.os.Looper;

import io.reactivex.BackpressureStrategy;

public class ThreadLocalRouter implements ReactiveFactory {
  public final boolean mainThreadFlag;

  public ThreadLocal<Tracker<QueryResults>> resultsCache;

  public ThreadLocal<Tracker<EventBus>> busCache;

  public ThreadLocal<Tracker<ItemList>> listCache;

  /**
   * Static accessors, by opcode: case 3 returns mainThreadFlag and case 4 returns busCache for the
   * given router.
   */
  public static Object dispatchStaticInternal(int opcode, Object... params ) {
    switch (opcode % (0xcf39c92e ^ SeedProvider.getIntKey())) { case 3: {
    return ((ThreadLocalRouter) params[0]).mainThreadFlag; } case 4: {
    return ((ThreadLocalRouter) params[0]).busCache; } default:
    return null;
    }
  }

  private Object dispatchInternal(int id, Object... params ) {
    switch (id % (0xcf39c92e ^ SeedProvider.getIntKey())) { case 5: {
    // The scheduler is tied to the calling thread's Looper. A thread without one cannot be served
    // and ends in the exception below.
    Looper l = Looper.myLooper();
    
    if ((l != null) ) {
      Scheduler mainScheduler = (Scheduler) MainScheduler.dispatch(296568,l);
      return mainScheduler;
    }
    short base = (short) (ErrorSeed.value() ^ 0x2ac7);
    short step = (short) (ErrorSeed.value() ^ 0x6413);
    int[] codePoints = new int["".length()];
    CodePointReader reader = new CodePointReader("");
    int index = 0;
    // decodes the exception message one code point at a time
    while (reader.hasNext()) {
      int codePoint = reader.next();
      CharCodec codec = CharCodec.forCodePoint(codePoint);
      int charIndex = codec.toIndex(codePoint);
      short[] table = ShortTable.TABLE;
      codePoints[index] = codec.fromIndex((table[index % table.length] ^ base + base + index * step) + charIndex);
      index++;
    }
    String message = new String(codePoints, 0, index);
    // A thread with no Looper always reaches this throw.
    throw new IllegalStateException(message);
    } case 256: {
    ExecutorHolder conn = (ExecutorHolder) params[0];
    EventBus type = (EventBus) params[1];
    // A snapshot holder skips the scheduler and wraps only the given object.
    if ((conn.isSnapshot()) ) {
      return ReactiveSource.just(type);
    }
    ConfigStore tracker = conn.getConfiguration();
    Scheduler sch = (Scheduler) this.dispatchInternal(172689);
    // Uses the LATEST backpressure strategy. The same scheduler is used for subscribeOn and
    // observeOn, so production and delivery both run on the caller's Looper.
    return ReactiveSource
        .create(new DependencyBundle(this,conn,tracker,type),DEFAULT_STRATEGY)
        .subscribeOn(sch)
        .observeOn(sch);
    } case 310: {
    ExecutorHolder conn = (ExecutorHolder) params[0];
    EventBus type = (EventBus) params[1];
    if ((conn.isSnapshot()) ) {
      // Snapshot change flows emit one pair whose second element is null.
      return Flow.just(new ValuePair<>(type, null));
    }
    ConfigStore tracker = conn.getConfiguration();
    Scheduler sch = (Scheduler) this.dispatchInternal(172689);
    return Flow
        .create(new ReflectiveProducer(this,type,tracker))
        .subscribeOn(sch)
        .observeOn(sch);
    } case 366: {
    DynamicHolder conn = (DynamicHolder) params[0];
    DynamicRecord type = (DynamicRecord) params[1];
    if ((conn.isSnapshot()) ) {
      return ReactiveSource.just(type);
    }
    ConfigStore tracker = conn.getConfiguration();
    Scheduler sch = (Scheduler) this.dispatchInternal(172689);
    return ReactiveSource
        .create(new ComponentBinding(this,conn,tracker,type),DEFAULT_STRATEGY)
        .subscribeOn(sch)
        .observeOn(sch);
    } case 587: {
    DynamicHolder conn = (DynamicHolder) params[0];
    DynamicRecord type = (DynamicRecord) params[1];
    if ((conn.isSnapshot()) ) {
      return Flow.just(new ValuePair<>(type, null));
    }
    ConfigStore tracker = conn.getConfiguration();
    Scheduler sch = (Scheduler) this.dispatchInternal(172689);
    return Flow
        .create(new ReflectiveEmitter(this,type,tracker))
        .subscribeOn(sch)
        .observeOn(sch);
    } case 973: {
    Object obj = (Object) params[0];
    // Equality holds for any ThreadLocalRouter and does not compare mainThreadFlag.
    return ((obj instanceof ThreadLocalRouter)); } case 1793: {
    // Returns the constant 37.
    return (37); } default:
    return null;
    }
  }

  @Override
  public Object invoke(int variableId, Object... vararg) {return dispatchInternal(variableId,vararg);}
  /**
   * Under the LATEST strategy, only the newest item is kept when the consumer falls behind.
   */
  public static final BackpressureStrategy DEFAULT_STRATEGY = BackpressureStrategy.LATEST;
  @Override
  public <E extends EventBus> ReactiveSource<E> sourceOf(ExecutorHolder conn, E type) {return (ReactiveSource<E>) dispatchInternal(214234,conn,type);}
  @Override
  public <E extends EventBus> Flow<ValuePair<E>> changesOf(ExecutorHolder conn, E type) {return (Flow<ValuePair<E>>) dispatchInternal(244320,conn,type);}
  @Override
  public ReactiveSource<DynamicRecord> dynamicSourceOf(DynamicHolder conn, DynamicRecord type) {return (ReactiveSource<DynamicRecord>) dispatchInternal(334472,conn,type);}
  @Override
  public Flow<ValuePair<DynamicRecord>> dynamicChangesOf(DynamicHolder conn, DynamicRecord type) {return (Flow<ValuePair<DynamicRecord>>) dispatchInternal(49389,conn,type);}
  @Override
  public boolean equals(Object obj) {return (boolean) dispatchInternal(46021,obj);}
  @Override
  public int hashCode() {return (int) dispatchInternal(125675);}

  /**
   * The thread locals are created before mainThreadFlag is assigned, so they must not read that
   * flag while being constructed.
   */
  public ThreadLocalRouter(final boolean mainThreadFlag) {
    resultsCache = new KeyedThreadLocal(this);
    listCache = new HolderThreadLocal(this);
    busCache = new ScopedThreadLocal(this);
    this.mainThreadFlag = mainThreadFlag;
  }
}
