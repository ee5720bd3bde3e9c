// Stand-in for Firebase's com.google.firebase.encoders.ValueEncoder: writes an object as one value.
package com.google.firebase.encoders;

public interface ValueEncoder<T> extends Encoder<T, ValueEncoderContext> {
}
