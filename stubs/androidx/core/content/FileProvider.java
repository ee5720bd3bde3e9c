// Stand-in for androidx.core.content.FileProvider: getUriForFile gives a content: uri for a file
// under the authority (content://authority/root-name/relative-path), with the root named after
// the app directory holding the file.
package androidx.core.content;

import android.content.Context;
import android.net.Uri;
import java.io.File;
import java.io.IOException;

public class FileProvider {
    public static Uri getUriForFile(Context context, String authority, File file) {
        String path;
        try {
            path = file.getCanonicalPath();
        } catch (IOException e) {
            throw new IllegalArgumentException("Failed to resolve canonical path for " + file);
        }
        String[][] roots = {
                {"cache", dir(context.getCacheDir())},
                {"external-cache", dir(context.getExternalCacheDir())},
                {"external-files", dir(context.getExternalFilesDir(null))},
                {"files", dir(context.getFilesDir())},
        };
        for (String[] root : roots) {
            if (root[1] != null && path.startsWith(root[1] + "/")) {
                return new Uri.Builder().scheme("content").authority(authority)
                        .encodedPath(Uri.encode(root[0]) + "/" + Uri.encode(path.substring(root[1].length() + 1), "/"))
                        .build();
            }
        }
        throw new IllegalArgumentException("Failed to find configured root that contains " + path);
    }

    private static String dir(File f) {
        try {
            return f == null ? null : f.getCanonicalPath();
        } catch (IOException e) {
            return null;
        }
    }
}
