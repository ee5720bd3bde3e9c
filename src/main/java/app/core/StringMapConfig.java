/*
 * Configuration object annotated with AutoValue and backed by the string-to-string map from
 * getMap, with lookups that return a value as a String, int or long. Each method goes through
 * dispatchAction under a key-derived divisor. A missing key yields an empty string or zero, and
 * copyMap returns a read-only view. Another branch rebuilds a builder from this instance's values.
 */
package app.core;

import com.google.auto.value.AutoValue;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@AutoValue
public abstract class StringMapConfig {
    public static Object dispatch(int i, Object... objArr) {
        if (i % (SeedProvider.getIntKey() ^ 0xcf39c92e) == 13) {
            // Seeds the new builder with an empty HashMap for its params.
            return new StringMapParams().setParams(new HashMap<>());
        }
        return null;
    }

    private Object dispatchAction(int i, Object... objArr) {
        int parseInt = SeedProvider.getIntKey() ^ 0xcf39c92e;
        switch (i % parseInt) {
            case 1:
                String str = (String) objArr[0];
                Object obj = getMap().get(str);
                return obj != null ? (String) obj : "";
            case 6:
                String str2 = (String) objArr[0];
                String str3 = getMap().get(str2);
                // Integer.valueOf throws NumberFormatException on a non-numeric stored value; only
                // a missing key falls back to 0, and the long branch below behaves the same way.
                return str3 != null ? Integer.valueOf(str3).intValue() : 0;
            case 7:
                String str4 = (String) objArr[0];
                String str5 = getMap().get(str4);
                return str5 != null ? Long.valueOf(str5).longValue() : 0L;
            case 8:
                // Wraps instead of copying, so later changes to the backing map show through the
                // returned view.
                return Collections.unmodifiableMap(getMap());
            case 11:
                // Reads five values from this instance through invoke and sets them on a new
                // StringMapParams, then gives it a fresh HashMap copy of the map so edits to the
                // builder leave this instance unchanged.
                return ((ParamsBuilder) ((ParamsBuilder) ((ParamsBuilder) ((ParamsBuilder) ((ParamsBuilder) new StringMapParams().invokeDispatch(330362, (String) invoke(296575))).invokeDispatch(183953, (Integer) invoke(11265))).invokeDispatch(296574, (KeyedPayload) invoke(90100))).invokeDispatch(259035, ((Long) invoke(18775)).longValue())).invokeDispatch(127647, ((Long) invoke(364148)).longValue())).setParams(new HashMap<>(getMap()));
            default:
                return null;
        }
    }

    public static ParamsBuilder builder() {
        return (ParamsBuilder) dispatch(367905, new Object[0]);
    }

    public Object invoke(int i, Object... objArr) {
        return dispatchAction(i, objArr);
    }

    public abstract Map<String, String> getMap();

    public final Map<String, String> copyMap() {
        return (Map) dispatchAction(337868, new Object[0]);
    }
}
