/*
 * Declares callbacks for adding and removing lists of string items, plus the opcode-based dispatch
 * entry point.
 */
package app.core;

import java.util.List;

public interface ListUpdater {
 public abstract void addItems(List<String> $deviceName);
 public abstract void removeItems(List<String> $deviceIds);
public abstract Object dispatch(int $op, Object... $$);
}
