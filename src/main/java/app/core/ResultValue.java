/*
 * Declares an abstract keyed dispatch and a static factory. For remainder 6 the factory builds a
 * ResultValue4 from a Context, two Dispatchable values and a String, in that argument order; any
 * other remainder gives null.
 */
package app.core;

import android.content.Context;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class ResultValue {
    public abstract Object dispatch(int i, Object... objArr);

    public static Object createValue(int i, Object... objArr) {
        switch (i % (0xcf39c92e ^ DispatchKey.seed())) {
            case 6:
                return new ResultValue4((Context) objArr[0], (Dispatchable) objArr[1], (Dispatchable) objArr[2], (String) objArr[3]);
            default:
                return null;
        }
    }
}
