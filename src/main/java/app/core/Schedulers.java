/*
 * Produces Scheduler instances through two optional hooks. Initializer can take over creating a
 * Scheduler from a Callable. ExecutorHook can wrap or replace a created Scheduler. A null
 * Callable, a null Scheduler, and a null result from a hook or Callable are rejected with
 * NullPointerException. A throwable raised while applying a function or calling a Callable is
 * converted by ThrowableUtil and rethrown as a RuntimeException.
 */
package app.core;

import java.util.concurrent.Callable;

/** Creates {@link Scheduler} instances, passing them through the installed hooks. */
public final class Schedulers {
  /**
   * Volatile so a hook installed on one thread is seen by others. Each branch reads a hook once
   * into a local, so a change between the null check and the call cannot pass a null on.
   */
  public static volatile Function<Scheduler, Scheduler> executorHook;
  public static volatile Function<Callable<Scheduler>, Scheduler> initializer;

  public static Scheduler callOnMain(Callable<Scheduler> h) {
    return (Scheduler) dispatchStatic(30036, h);
  }

  public static <T, R> R applyFunction(Function<T, R> fVar, T t) {
    return (R) dispatchStatic(108867, fVar, t);
  }

  public static Scheduler callOnIo(Callable<Scheduler> h) {
    return (Scheduler) dispatchStatic(168933, h);
  }

  public static Object dispatchStatic(int i, Object... objArr) {
    switch (i % (0xcf39c92e ^ ResourceUtil.fromColor())) {
      case 1:
        try {
          return ((Function) objArr[0]).apply(objArr[1]);
        } catch (Throwable th) {
          // Whatever ThrowableUtil returns is cast to RuntimeException and thrown, so callers see
          // only unchecked exceptions.
          throw ((RuntimeException) ThrowableUtil.handleThrowable(86343, th));
        }
      case 2:
        Scheduler scheduler = (Scheduler) applyFunction((Function) objArr[0], (Callable) objArr[1]);
        if (scheduler != null) {
          return scheduler;
        }
        // A hook that returns null is treated as an error instead of being passed on.
        throw new NullPointerException(FileUtil.decodeString("", (short) (ResourceUtil.fromColor() ^ 0xffffea0d), (short) (ResourceUtil.fromColor() ^ 0xffffd9e4)));
      case 3:
        Scheduler scheduler2;
        try {
          scheduler2 = (Scheduler) ((Callable) objArr[0]).call();
          if (scheduler2 != null) {
            return scheduler2;
          }
        } catch (Throwable th3) {
          throw ((RuntimeException) ThrowableUtil.handleThrowable(86343, th3));
        }
        // Reached when the Callable returned null. The NullPointerException thrown next is caught
        // and passed through ThrowableUtil like any other failure.
        String message = PackageMetadata.decodeString("", (short) (SlotTable.mainClassHash() ^ 0x3d9a), (short) (SlotTable.mainClassHash() ^ 0x6ffa));
        try {
          throw new NullPointerException(message);
        } catch (Throwable th2) {
          throw ((RuntimeException) ThrowableUtil.handleThrowable(86343, th2));
        }
      case 4:
        Callable callable = (Callable) objArr[0];
        if (callable != null) {
          Function<Callable<Scheduler>, Scheduler> function = initializer;
          // With no initializer installed, the Callable is run directly through callOnIo.
          if (function == null) {
            return callOnIo(callable);
          }
          return callWithHook(function, callable);
        }
        short nextInt2 = (short) (PcgRandom.getInt() ^ 0xffffc97f);
        int[] iArr = new int["".length()];
        CharStream charStream = new CharStream("");
        int index = 0;
        while (charStream.hasMore()) {
          int code = charStream.next();
          CodeStrategy strategy = CodeStrategy.forCode(code);
          iArr[index] = strategy.shift(nextInt2 + index + strategy.offset(code));
          index++;
        }
        throw new NullPointerException(new String(iArr, 0, index));
      case 5:
        Scheduler scheduler3 = (Scheduler) objArr[0];
        if (scheduler3 == null) {
          throw new NullPointerException(ReflectionHelper.decodeStringWithKey("", (short) (SecureRandomSource.nextInt2() ^ 0x1bba)));
        }
        Function<Scheduler, Scheduler> function2 = executorHook;
        // With no hook installed, the Scheduler is returned unchanged.
        return function2 == null ? scheduler3 : applyFunction(function2, scheduler3);
      default:
        return null;
    }
  }

  public static Scheduler callWithHook(Function<Callable<Scheduler>, Scheduler> fVar, Callable<Scheduler> h) {
    return (Scheduler) dispatchStatic(334108, fVar, h);
  }
}
