// Stand-in for com.squareup.picasso.NetworkPolicy (Picasso 2): disk-cache and network flags read by the copied
// downloaders in app.core (CachingHttpConnector, OkHttpCacheLoader).
package com.squareup.picasso;

public enum NetworkPolicy {
    /** Skip the disk cache lookup. */
    NO_CACHE(1),
    /** Do not store the response in the disk cache. */
    NO_STORE(1 << 1),
    /** Answer from the disk cache only, never from the network. */
    OFFLINE(1 << 2);

    public final int index;

    NetworkPolicy(int index) {
        this.index = index;
    }

    public static boolean shouldReadFromDiskCache(int networkPolicy) {
        return (networkPolicy & NO_CACHE.index) == 0;
    }

    public static boolean shouldWriteToDiskCache(int networkPolicy) {
        return (networkPolicy & NO_STORE.index) == 0;
    }

    public static boolean isOfflineOnly(int networkPolicy) {
        return (networkPolicy & OFFLINE.index) != 0;
    }
}
