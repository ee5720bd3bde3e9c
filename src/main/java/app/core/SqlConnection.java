package app.core;

import android.util.Pair;

import java.io.Closeable;
import java.util.List;

/** An open database as the open helper's callbacks see it; invoke(1005) gives its file path. */
public interface SqlConnection extends Closeable {
    Object invoke(int code, Object... args);

    boolean isOpen();

    List<Pair<String, String>> attachedDatabases();
}
