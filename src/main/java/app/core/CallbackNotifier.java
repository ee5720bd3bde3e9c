/*
 * A Runnable that hands a finished task's result to the listener held by the notifier. While
 * holding the notifier's lock object, it reads the listener field and, if it is not null, calls
 * onSuccess with the task's result.
 */
package app.core;

public final class CallbackNotifier implements Runnable {
  public final CompleteNotifier source;
  public final Task2 result;

  public CallbackNotifier(CompleteNotifier source, Task2 result) {
    this.source = source;
    this.result = result;
  }

  private Object handle(int code, Object... args) {
    int packed = code % (0xcf39c92e ^ SeedProvider.getIntKey());
    switch (packed) {
      case 2796:
        // The check and the call both happen inside the lock. So a writer that locks the same
        // object cannot clear the listener between them.
        synchronized (CompleteNotifier.fieldByIndex(330354, source)) {
          if (CompleteNotifier.fieldByIndex(349125, source) != null) {
            ((ResultListener) CompleteNotifier.fieldByIndex(349125, source)).onSuccess(result.getResult());
          }
          return null;
        }
      default:
        return null;
    }
  }

  public Object dispatch(int code, Object... args) {
    return handle(code, args);
  }

  @Override
  public final void run() {
    handle(299362);
  }
}
