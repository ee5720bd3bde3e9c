/*
 * Converts org.json values into plain Java collections: a JSON string or a JSONObject becomes a
 * HashMap, and a JSONArray becomes an ArrayList. The object and array cases call each other
 * recursively, so nested objects and arrays turn into nested maps and lists. Other values,
 * including JSONObject.NULL, are stored unchanged.
 */
package app.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMapper {

    @SuppressWarnings("unchecked")
    public static Map<String, Object> toMap(JSONObject json) throws JSONException {
        return (Map<String, Object>) dispatch(345371, json);
    }

    @SuppressWarnings("unchecked")
    public static Map<String, Object> parseMap(String json) throws JSONException {
        return (Map<String, Object>) dispatch(262781, json);
    }

    @SuppressWarnings("unchecked")
    public static Object dispatch(int command, Object... args) throws JSONException {
        switch (command % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1: {
                String string = (String) args[0];
                Map<String, Object> map = new HashMap<String, Object>();
                // A malformed string throws JSONException from the JSONObject constructor instead
                // of returning an empty map.
                JSONObject json = new JSONObject(string);
                if (json != JSONObject.NULL)
                    map = toMap(json);
                return map;
            }
            case 2: {
                JSONArray array = (JSONArray) args[0];
                List<Object> list = new ArrayList<Object>();
                // Order is kept: element i of the array becomes element i of the list.
                for (int i = 0; i < array.length(); i++) {
                    Object value = array.get(i);
                    if (value instanceof JSONArray) {
                        value = (List<Object>) dispatch(319092, (JSONArray) value);
                    } else if (value instanceof JSONObject) {
                        value = toMap((JSONObject) value);
                    }
                    list.add(value);
                }
                return list;
            }
            case 3: {
                JSONObject object = (JSONObject) args[0];
                Map<String, Object> map = new HashMap<String, Object>();

                // HashMap does not keep the key order of the source object; duplicate keys cannot
                // arise because JSONObject keys are unique.
                Iterator<String> keysItr = object.keys();
                while (keysItr.hasNext()) {
                    String key = keysItr.next();
                    Object value = object.get(key);

                    if (value instanceof JSONArray) {
                        value = (List<Object>) dispatch(319092, (JSONArray) value);
                    } else if (value instanceof JSONObject) {
                        value = toMap((JSONObject) value);
                    }
                    map.put(key, value);
                }
                return map;
            }
            // Unrecognised codes yield null, so the typed wrappers can return null rather than
            // throw.
            default:
                return null;
        }
    }
}
