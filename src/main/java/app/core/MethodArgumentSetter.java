/*
 * An observable bound to one parameter of a reflected method. On subscription it rejects a null
 * value with an ArgumentException that names the method and parameter index, and otherwise passes
 * the value to the observer through dispatch. Both entry points reduce the op id modulo a
 * ConfigFlags key; unmatched ops go to the superclass.
 */
package app.core;

import java.lang.reflect.Method;

public final class MethodArgumentSetter extends Observable3<Object> {
  public final Method method;
  /**
   * Used only to identify the parameter in the error report.
   */
  public final int paramIndex;

  public MethodArgumentSetter(Method method, int paramIndex) {
    this.method = method;
    this.paramIndex = paramIndex;
  }

  private Object handleSetOp(int opId, Object... args) {
      int op = opId % (0xCF39C92E ^ ConfigFlags.getIntKey());
      switch (op) {
      case 1: {
        RequestBuilder3 observer = (RequestBuilder3) args[0];
        Object value = args[1];


          // The check runs before dispatch, so the observer never receives a null value.
          if (value == null) {
              throw ArgumentException.create(method, paramIndex,
                      AppUtils.decryptString(
                      "",
                      (short) (MersenneRandom.nextInt() ^ 0xFFFFBF92)), new Object[0]);
          }
          observer.dispatch(168941 , value);
          
          return (Object) null;
      }

      }
      return super.invoke(op, args);
    }


    @Override
    public Object invoke(int opId, Object... r$args) {
        return handleSetOp(opId, r$args);
    }
    @Override
    public void subscribeActual(  RequestBuilder3 observer,   Object value) {
        handleSetOp(247765, observer, value);
    }
}
