// Stand-in for Firebase's com.google.firebase.encoders.ObjectEncoder: writes an object's fields.
package com.google.firebase.encoders;

public interface ObjectEncoder<T> extends Encoder<T, ObjectEncoderContext> {
}
