package app.core;

import androidx.lifecycle.w;
import androidx.work.impl.utils.futures.d;

public class OperationState implements DefaultHelpers {
  public final w<BaseHolder> stateLiveData;

  public final d<DefaultSpec> resultFuture;

  public OperationState() {
    stateLiveData = new w<BaseHolder>();
    resultFuture = d.t();
    dispatch(210225, DefaultHelpers.secondaryHelper);
  }

  private Object dispatch2(int op, Object... args) {
    switch(op%(0xcf39c92e ^ SeedProvider.getIntKey())) {
      case 1: {
        BaseHolder state = (BaseHolder)(args[0]);
        stateLiveData.i(state);
        if(state instanceof DefaultSpec) {
          DefaultSpec defaultSpec = (DefaultSpec)state;
          resultFuture.p(defaultSpec);
        } else if(state instanceof ThrowableWrapper) {
          ThrowableWrapper errorState = (ThrowableWrapper)state;
          Throwable throwable=((Throwable)errorState.dispatch(93851));
          resultFuture.q(throwable);
        }
        return null;
      }
      default: 
        return null;
    }
  }

  public Object dispatch(int op, Object... args) {
    return dispatch2(op, args);
  }
}
