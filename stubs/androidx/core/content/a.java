// Stand-in for androidx.core.content.ContextCompat under the shrinker's name a: a = checkSelfPermission,
// e = getColor, i = getNoBackupFilesDir. ContextCompat extends it with the real names.
package androidx.core.content;

import android.content.Context;
import android.os.Process;
import java.io.File;

public class a {
    public static int a(Context context, String permission) {
        if (permission == null) throw new NullPointerException("permission must be non-null");
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    public static int e(Context context, int id) {
        return context.getColor(id);
    }

    public static File i(Context context) {
        return context.getNoBackupFilesDir();
    }
}
