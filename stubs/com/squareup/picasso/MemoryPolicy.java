// Stand-in for com.squareup.picasso.MemoryPolicy (Picasso 2): memory-cache flags for the copied image loader in
// app.core, with the obfuscated static entry eCd that ImageRequestBuilder calls (code 3 = shouldReadFromMemoryCache).
package com.squareup.picasso;

public enum MemoryPolicy {
    /** Skip the memory cache lookup when the request is processed. */
    NO_CACHE(1),
    /** Do not store the final bitmap in the memory cache. */
    NO_STORE(1 << 1);

    public final int index;

    MemoryPolicy(int index) {
        this.index = index;
    }

    public static Object eCd(int code, Object... args) {
        switch (code % (0xcf39c92e ^ app.core.SeedProvider.getIntKey())) {
            case 3:
                return ((Integer) args[0] & NO_CACHE.index) == 0;
            default:
                return null;
        }
    }
}
