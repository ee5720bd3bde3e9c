/*
 * Builds one Uri constant, zza, once when the class loads, from three strings rebuilt in turn for
 * the scheme, the authority and one path segment. Each string comes from walking a source string
 * code point by code point, shifting each value by keys read from decoder key classes and by the
 * character's position, then re-encoding it. The builder calls are chained, so the order is always
 * scheme, then authority, then the appended segment.
 */
package com.google.android.gms.common.internal;

import android.net.Uri;

import com.google.android.gms.common.annotation.KeepForSdk;

import decoder.BaseKey;
import decoder.CodePointCodec;
import decoder.CodePointIterator;
import decoder.MessageKey;
import decoder.PathKey;

@KeepForSdk
public final class ResourceUtils {
    /**
     * Assigned only in the static block below, so every caller shares this single Uri.
     */
    public static final Uri zza;

    static {
        Uri.Builder builder = new Uri.Builder();
        // Decode the scheme.
        short key = (short) (BaseKey.value() ^ 0xffffbb44);
        // The scheme shift adds key and the index, then subtracts offset; both come from BaseKey
        // at run time, so the characters depend on its value.
        short offset = (short) (BaseKey.value() ^ 0xffff9f4f);
        int[] chars = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int count = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            // count indexes both the output array and the position term, so each character's shift
            // grows by one along the string.
            chars[count] = codec.encode(key + count + codec.decode(codePoint) - offset);
            count++;
        }
        Uri.Builder schemeBuilder = builder.scheme(new String(chars, 0, count));
        // Decode the authority.
        short authorityKey = (short) (MessageKey.value() ^ 0x624);
        int[] authorityChars = new int["".length()];
        CodePointIterator authorityIterator = new CodePointIterator("");
        int authorityCount = 0;
        while (authorityIterator.hasNext()) {
            int codePoint = authorityIterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            // Unlike the scheme, the authority shift only adds its key and the index, with no
            // separate offset.
            authorityChars[authorityCount] = codec.encode(authorityKey + authorityCount + codec.decode(codePoint));
            authorityCount++;
        }
        Uri.Builder authorityBuilder = schemeBuilder.authority(new String(authorityChars, 0, authorityCount));
        // Decode the path segment.
        short pathKey = (short) (PathKey.value() ^ 0x39c8);
        int[] pathChars = new int["".length()];
        CodePointIterator pathIterator = new CodePointIterator("");
        int pathCount = 0;
        while (pathIterator.hasNext()) {
            int codePoint = pathIterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            // Here the key is XORed with the position and the result subtracted, instead of the
            // two being summed.
            pathChars[pathCount] = codec.encode(codec.decode(codePoint) - (pathKey ^ pathCount));
            pathCount++;
        }
        // appendPath adds the segment after the authority, and build freezes the finished Uri into
        // zza.
        zza = authorityBuilder.appendPath(new String(pathChars, 0, pathCount)).build();
    }
}
