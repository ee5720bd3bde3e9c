/*
 * Pairs a reflected method with its call arguments and renders them as text through a keyed
 * command switch.
 */
package app.core;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;

public final class MethodInvocation {
    public final List<?> arguments;
    public final Method method;

    public MethodInvocation(Method method, List<?> list) {
        this.method = method;
        // This is a read-only view, so later changes to the passed list still show through, and a
        // null list throws.
        this.arguments = Collections.unmodifiableList(list);
    }

    private Object formatDescription(int commandCode, Object... params) {
        int invocationCommandKey = commandCode % (0xcf39c92e ^ SeedProvider.getIntKey());
        String result = null;

        switch (invocationCommandKey) {
            case 3138:
                // Fills a pattern decoded at call time with the declaring class name, the method
                // name and the argument list.
                result = String.format(StringCipher.decode("", (short) (SeedProvider.getIntKey() ^ 0xffffa9a8)),
                        this.method.getDeclaringClass().getName(), this.method.getName(), this.arguments);
                break;
        }

        // Any other key yields null, which toString would return as is.
        return result;
    }

    public final Method getMethod() {
        return this.method;
    }

    public Object dispatch(int commandCode, Object... params) {
        return formatDescription(commandCode, params);
    }

    @Override
    public final String toString() {
        return (String) formatDescription(36924);
    }
}
