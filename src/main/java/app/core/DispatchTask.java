/*
 * On run, gets a dispatcher for the component's target through ExecutorCall and passes the stored
 * request exception to it.
 */
package app.core;

/** Runnable that passes its request on to the component's target when run. */
public class DispatchTask
    implements Runnable {
  public final CallbackRunner component;
  public final RequestException listener;

  public DispatchTask(CallbackRunner component, RequestException listener) {
    this.component = component;
    this.listener = listener;
  }

  private Object runTask(int i, Object... objArr) {
    switch (i % (0xcf39c92e ^ ResourceUtil.fromColor())) {
      case 2796:
        ((Dispatcher19) ExecutorCall.dispatchGet(105116, this.component.target)).dispatch(312529, this.listener);
        return null;
      default:
        return null;
    }
  }

  public Object dispatch(int i, Object... objArr) {
    return runTask(i, objArr);
  }

  @Override
  public void run() {
    runTask(276838);
  }
}
