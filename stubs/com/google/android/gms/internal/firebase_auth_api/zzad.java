// Stand-in for the string splitter that Firebase Auth's minified code names
// com.google.android.gms.internal.firebase_auth_api.zzad: zzb(separator) makes one, zzd(text) splits.
package com.google.android.gms.internal.firebase_auth_api;

import java.util.ArrayList;
import java.util.List;

public final class zzad {
    private final char separator;

    private zzad(char separator) {
        this.separator = separator;
    }

    public static zzad zzb(char separator) {
        return new zzad(separator);
    }

    public final List<String> zzd(CharSequence text) {
        List<String> parts = new ArrayList<>();
        int start = 0;
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) == separator) {
                parts.add(text.subSequence(start, i).toString());
                start = i + 1;
            }
        }
        parts.add(text.subSequence(start, text.length()).toString());
        return parts;
    }
}
