/*
 * Tracks an operation's outcome. Each state passed to dispatch is posted to stateLiveData. A
 * DefaultSpec state completes resultFuture with that value, and a ThrowableWrapper state completes
 * it with the wrapped throwable. The constructor passes DefaultHelpers.secondaryHelper through
 * dispatch straight away.
 */
package app.core;

import androidx.lifecycle.MutableLiveData;
import androidx.work.impl.utils.futures.SettableFuture;

public class OperationState implements DefaultHelpers {
  public final MutableLiveData<BaseHolder> stateLiveData;

  public final SettableFuture<DefaultSpec> resultFuture;

  public OperationState() {
    stateLiveData = new MutableLiveData<BaseHolder>();
    resultFuture = SettableFuture.create();
    dispatch(210225, DefaultHelpers.secondaryHelper);
  }

  private Object dispatch2(int op, Object... args) {
    switch(op%(0xcf39c92e ^ SeedProvider.getIntKey())) {
      case 1: {
        BaseHolder state = (BaseHolder)(args[0]);
        // postValue delivers on the main thread later, and rapid posts can coalesce, so observers
        // may miss intermediate states.
        stateLiveData.postValue(state);
        if(state instanceof DefaultSpec) {
          DefaultSpec defaultSpec = (DefaultSpec)state;
          // A SettableFuture completes once, so only the first DefaultSpec or error state decides
          // resultFuture; later set calls have no effect.
          resultFuture.set(defaultSpec);
        } else if(state instanceof ThrowableWrapper) {
          ThrowableWrapper errorState = (ThrowableWrapper)state;
          Throwable throwable=((Throwable)errorState.dispatch(93851));
          resultFuture.setException(throwable);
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
