/*
 * Result of type ResultT that accepts Task2 listeners, plus an op-coded invoke entry.
 */
package app.core;

public interface ListenableResult<ResultT> {

    Object invoke(int op, Object... args);
    public void addListener(Task2<ResultT> listener);
}
