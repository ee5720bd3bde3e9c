/*
 * Declares a single-string value callback alongside the opcode-based dispatch entry point.
 */
package app.core;

public interface Listener {
 public void onValue(String $value);
public abstract Object dispatch(int $op, Object... $$);
}
