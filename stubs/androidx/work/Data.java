// Stands in for androidx.work.Data (androidx.work): a work request's key-value payload;
// toByteArray gives the form in which it is stored in the work database.
package androidx.work;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class Data {
    public static final Data EMPTY = new Data(Collections.emptyMap());

    final Map<String, Object> mValues;

    Data(Map<String, ?> values) {
        mValues = new HashMap<>(values);
    }

    public static byte[] toByteArray(Data data) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeInt(data.mValues.size());
            for (Map.Entry<String, Object> entry : data.mValues.entrySet()) {
                out.writeUTF(entry.getKey());
                out.writeObject(entry.getValue());
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }
}
