/*
 * Contract for sources that answer integer-selected calls and list their names.
 */
package app.core;

import java.util.List;

public interface ConfigSource {
    Object dispatch(int selector, Object... args);

    List<String> getNames();
}
