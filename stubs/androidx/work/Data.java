// Stands in for androidx.work.Data (androidx.work) under its real name; the payload itself is `b`.
package androidx.work;

import java.util.Collections;
import java.util.Map;

public final class Data extends b {
    public static final Data EMPTY = new Data(Collections.emptyMap());

    Data(Map<String, ?> values) {
        super(values);
    }
}
