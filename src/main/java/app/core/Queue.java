/*
 * Small queue contract: emptiness test, clear, take the head, add an item, and a coded dispatch.
 */
package app.core;

public interface Queue<T>
{
	boolean isEmpty();

	void clear();

	T poll();

	boolean offer(T item);

	Object dispatch(int i, Object... args);
}
