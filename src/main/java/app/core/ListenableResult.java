package app.core;

public interface ListenableResult<ResultT> {

    Object dispatch(int op, Object... args);
    public void addListener(Task2<ResultT> listener);
}
