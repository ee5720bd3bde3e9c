// Stand-in for Firebase's com.google.firebase.encoders.Encoder (firebase-encoders). The served jar
// can't be used: the tree's encoders override MTC(int, Object...), the dispatch hook that the
// obfuscator added to these interfaces.
package com.google.firebase.encoders;

import java.io.IOException;

public interface Encoder<TValue, TContext> {
    void encode(TValue value, TContext context) throws IOException;

    default Object MTC(int code, Object... args) throws IOException {
        return null;
    }
}
