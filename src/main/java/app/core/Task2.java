package app.core;

import java.util.concurrent.Executor;

/**
 * The result of an asynchronous operation (Play Core's task). Dispatch codes: 4 the exception,
 * 6 complete, 7 successful. The listener methods carry the names their callers give them: a
 * ResultListener hears of success, a FailureCallback of failure, a CallHandle of completion.
 */
public abstract class Task2<ResultT> {

    public abstract ResultT getResult();

    public abstract Task2<ResultT> addOnCompleteListener(Executor executor, ResultListener<? super ResultT> listener);

    public abstract Task2<ResultT> addOnFailureListener(Executor executor, FailureCallback listener);

    public abstract Task2<ResultT> addOnSuccessListener(CallHandle<ResultT> listener);

    public abstract Object invoke(int code, Object... args);

    public Object dispatch(int code, Object... args) {
        return invoke(code, args);
    }
}
