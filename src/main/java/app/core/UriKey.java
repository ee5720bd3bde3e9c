package app.core;

import android.net.Uri;

/**
 * Immutable key pairing a Uri with a boolean flag. It is equal only to another UriKey with the
 * same flag and an equal uri, and it hashes both fields consistently with that equality. Equality,
 * hashing and field reads all go through one keyed dispatcher.
 */
public final class UriKey {

    public final Uri uri;

    public final boolean flag;

    public UriKey(Uri uri, boolean flag) {
        this.uri = uri;
        this.flag = flag;
    }

    private Object dispatchEquality(int key, Object... args) {
        int index = key % (0xcf39c92e ^ SeedProvider.getIntKey());
        switch (index) {
            case 1: {
                return uri;
            }
            case 2: {
                return flag;
            }
            case 973: {
                Object obj = args[0];
                if (this == obj) return true;
                // Comparing exact classes rather than using instanceof keeps equality symmetric.
                if (obj == null || getClass() != obj.getClass()) return false;
                UriKey uriKey = (UriKey) obj;
                if (flag != uriKey.flag) return false;
                // The flag is compared first as a cheap check. A null uri throws
                // NullPointerException here.
                return uri.equals(uriKey.uri);
            }
            case 1793: {
                int result = uri.hashCode();
                // Standard 31-multiplier combination. A uri hash of 10 with the flag true gives 31
                // * 10 + 1 = 311.
                result = 31 * result + (flag ? 1 : 0);
                return result;
            }
            default: {
                return null;
            }
        }
    }

    public Object dispatch(int key, Object... args) {
        return dispatchEquality(key, args);
    }

    @Override()
    public boolean equals(Object obj) {
        return (boolean) dispatchEquality(203689, obj);
    }

    @Override()
    public int hashCode() {
        return (int) dispatchEquality(189493);
    }
}
