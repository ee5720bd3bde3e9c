package app.core;

import java.io.File;
import java.io.FilenameFilter;

/**
 * A FilenameFilter that accepts a file when its name starts with the stored prefix. The directory
 * argument is ignored. The check runs through a keyed dispatcher, and keys it does not handle
 * return null.
 */
public class PrefixFileFilter implements FilenameFilter {

    public final NativeLibLoader2 root;

    public final String prefix;

    /**
     * Both values are stored as given and are not checked for null.
     */
    public PrefixFileFilter(NativeLibLoader2 root, String prefix) {
        this.root = root;
        this.prefix = prefix;
    }

    private Object dispatchAccept(int key, Object... args) {
        int index = key % (0xcf39c92e ^ SeedProvider.getIntKey());
        switch (index) {
            case 525: {
                File dir = (File) args[0];
                String filename = (String) args[1];
                // An empty prefix accepts every name, since startsWith("") is true. A null
                // filename throws NullPointerException.
                return filename.startsWith(prefix);
            }
            default: {
                return null;
            }
        }
    }

    public Object dispatch(int key, Object... args) {
        return dispatchAccept(key, args);
    }

    @Override
    public boolean accept(File dir, String filename) {
        // The boolean cast unboxes the dispatcher's Boolean result.
        return (boolean) dispatchAccept(184471, dir, filename);
    }
}
