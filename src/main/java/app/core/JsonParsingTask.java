/*
 * Parses a JSON string into a map and passes it to the subclass's onParsed. A parse failure is
 * reported through EventDispatcher2, and onParsed still runs with the empty HashMap created before
 * the attempt.
 */
package app.core;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

public abstract class JsonParsingTask implements Dispatcher19 {

  /**
   * Invoked with the parsed JSON string.
   */
  public abstract void onParsed(Map<String, Object> result);
  @Override
  public Object dispatch(int i, Object... args) {
    switch (i % (0xcf39c92e ^ SeedProvider.getIntKey())) {
      case 385:
        String param;
        param = (java.lang.String)args[0];
        Map<String, Object> map = new HashMap<String, Object>();
        try {
          map = JsonMapper.parseMap(param);
        } catch (JSONException e) {
          EventDispatcher2.dispatch(116378, e, EdgeShifter.decode("", (short)(XorKeySource.value()^0x2739),
              (short)(XorKeySource.value()^0x553c)), new Object[0]);
        }
        onParsed(map);
        break;
    }
    return null;
  }

  /**
   * Alias that forwards to dispatch.
   */
  public Object invoke(int i, Object... args) {
    return dispatch(i, args);
  }
}
