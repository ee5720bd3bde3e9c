/*
 * Contract for queueing a Task2 and for code-selected calls returning Object.
 */
package app.core;

public interface CallHandle<ResultT> {
  void enqueue(Task2<ResultT> task);
  Object invoke(int code, Object... args);
}
