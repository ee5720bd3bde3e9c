/*
 * Returns text suggestions for a query string, plus a generic opcode-based invoke entry point.
 */
package app.core;

import java.util.List;

public interface SuggestionSource {
  List<String> suggest(String query);

  public Object invoke(int variableId, Object... vararg);
}
