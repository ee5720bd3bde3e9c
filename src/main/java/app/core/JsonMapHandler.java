/*
 * Parses a JSON string into a map and hands it to a subclass's onMapParsed. On a JSONException the
 * error is sent to EventDispatcher2, and onMapParsed still runs with the empty HashMap created
 * first. Subclasses therefore receive an empty map, not null, when parsing fails.
 */
package app.core;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

public abstract class JsonMapHandler implements Dispatcher19 {

    public abstract void onMapParsed(Map<String, Object> data);

    public Object dispatch(int opcode, Object... args) {
        switch (opcode % (0xcf39c92e ^ app.core.SeedProvider.getIntKey())) {
            case 385: {
                String json = (String)args[0];
                Map<String, Object> parsed = new HashMap<>();
                try {
                    parsed = app.core.JsonMapper.parseMap(json);
                } catch (JSONException e) {
                    // An empty call trace array is passed along with the exception and the decoded
                    // text.
                    Object[] callTrace = {};
                    EventDispatcher2.dispatch(116378, e,
                            TextCipher.decode("", (short) (app.core.MersenneRandom.nextInt() ^ 0xffffa892)), callTrace);
                }
                onMapParsed(parsed);
                return null;
            }
        }
        return null;
    }

    public Object invoke(int opcode, Object... args) {
        return dispatch(opcode, args);
    }
}
