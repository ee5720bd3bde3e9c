/*
 * Callable whose call() resolves a Scheduler through the private present dispatcher. One case
 * returns HandlerHolder.emptyHandler, another re-enters dispatch with a different selector, and
 * unmatched selectors yield null.
 */
package app.core;

import java.util.concurrent.Callable;

public final class PendingResultCallable implements Callable {
  private Object present(int i, Object... args) {
    Scheduler scheduler;
    switch (i % (0xcf39c92e ^ SeedProvider.getIntKey())) {
      case 1:
        scheduler = HandlerHolder.emptyHandler;
        break;
      case 729:
        scheduler = (Scheduler) dispatch(150161);
        break;
      default:
        return null;
    }
    return scheduler;
  }

  public Object dispatch(int i, Object... args) {
    return present(i, args);
  }

  @Override
  public Object call() {
    return present(293541);
  }
}
