/*
 * Declares a one-argument conversion from T to U, plus the opcode-based dispatch entry point.
 */
package app.core;

public interface Converter<T, U> {
	public abstract U apply(T t);

	public abstract Object dispatch(int $op, Object... $$);
}
