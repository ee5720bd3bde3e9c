/*
 * Adapts the cached list of installed packages to the Enumeration interface, yielding each
 * package's name.
 */
package app.core;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.util.Enumeration;
import java.util.Iterator;

public class PackageNameEnumeration implements Enumeration {

    public final Iterator<PackageInfo> packageIterator;

    /**
     * The iterator is taken once here, so enumeration walks the list as returned at construction.
     */
    public PackageNameEnumeration(final Context context) throws Throwable {
        packageIterator = PackageListCache.getInstalledPackages(context).iterator();
    }

    @Override
    public String nextElement() {
        return packageIterator.next().packageName;
    }

    @Override
    public boolean hasMoreElements() {
        return packageIterator.hasNext();
    }
}
