/*
 * Supplies a value through get and also offers a generic op-code dispatch.
 */
package app.core;

public interface Provider2<T> {
	T get();

	Object dispatch(int op, Object... params);
}
