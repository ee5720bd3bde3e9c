/*
 * AutoValue builder for a map of string parameters. dispatch adds one entry to the map returned by
 * getParams and returns the builder so calls can be chained. Its cases take a long, an int or a
 * String value, and convert numbers with String.valueOf before storing them.
 */
package app.core;

import com.google.auto.value.AutoValue;

import java.util.Map;

@AutoValue.Builder
abstract public class ParamsBuilder {
    abstract public ParamsBuilder setParams(Map<String,String> params);
    /**
     * Public entry to the private dispatch; the code's remainder under the ConfigFlags key chooses
     * which value type is expected.
     */
    public Object invokeDispatch(int i,Object... args) {
        return dispatch(i,args);
    }
    private Object dispatch(int callId, Object... args) {
        switch (callId % (0xcf39c92e ^ ConfigFlags.getIntKey())) {
            case 2:{String key = (String) args[0];
                long value = (Long) args[1];
                // args[1] must be a Long; String.valueOf stores its decimal form, so 42L becomes
                // "42".
                getParams().put(key,String.valueOf(value));
                return this;}
            case 1:{String key = (String) args[0];
                int value = (Integer) args[1];
                // args[1] must be an Integer here; a Long in this slot fails the cast.
                getParams().put(key,String.valueOf(value));
                return this;}
            case 3:{String key = (String) args[0];
                String value = (String) args[1];
                // String values are stored as given, with no conversion.
                getParams().put(key,value);
                return this;
            }
            default: return null;
        }
    }

    abstract public Map<String,String> getParams();
}
