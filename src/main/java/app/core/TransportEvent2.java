/*
 * Builds and formats an AutoValue transport event through dispatch branches that read its values
 * by calling dispatch again. One branch tests a value for non-null. Another copies the event's
 * string and bytes into a fresh builder from newBuilder, sets a given priority and builds it. A
 * third formats the string, priority and Base64 text of the bytes. newBuilder starts each builder
 * at Priority.DEFAULT.
 */
package app.core;

import android.util.Base64;

import com.google.android.datatransport.Priority;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class TransportEvent2 {

    private Object doDispatch(int opcode, Object... a) {
        switch (opcode % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 4:
                return (null != (dispatch(266536)));
            case 5:
                return ((TransportEvent2) ((ValueBuilder) ((ValueBuilder) ((ValueBuilder)
                        ((ValueBuilder) newBuilder(266541))
                        .dispatch(7510, ((String) (dispatch(240257)))))
                        .dispatch(195212, ((Priority) (a[0]))))
                        .dispatch(71329, ((byte[]) (dispatch(22526)))))
                        .dispatch(191455));
            case 3138:
                Object result;
                {
                    java.lang.Object callArg0 = ((String) (dispatch(315337)));
                    java.lang.Object callArg1 = ((Priority) (dispatch(108869)));
                    // Null bytes format as an empty string; otherwise flag 2, Base64.NO_WRAP,
                    // keeps the encoding on one line.
                    java.lang.Object callArg2 = ((((byte[]) (dispatch(180194))) == null) ? ("")
                            : (Base64.encodeToString(
                                    ((byte[]) (dispatch(296568))), 2)));
                    result = (String.format(((String) ((PermissionHelper.decodeScrambled("",
                            ((short) (SeedProvider.getIntKey() ^ 39723)),
                            ((short) (SeedProvider.getIntKey() ^ 59732)))))), new Object[]{callArg0, callArg1, callArg2}));
                }
                return result;
        }
        return (null);
    }

    public Object dispatch(int opcode, Object... a) {
        return doDispatch(opcode, a);
    }

    @Override
    public final String toString() {
        return ((String) doDispatch(202100));
    }

    public static Object newBuilder(int opcode, Object... a) {
        switch (opcode % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 7:
                // Priority.DEFAULT is set up front, so a builder made here has a priority even if
                // none is given later.
                return ((ValueBuilder) (new ValueBuilderImpl())
                        .dispatch(251522, ((Priority) (Priority.DEFAULT))));
        }
        return (null);
    }
}
