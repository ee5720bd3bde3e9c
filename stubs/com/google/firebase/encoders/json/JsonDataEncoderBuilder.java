// Stand-in for Firebase's com.google.firebase.encoders.json.JsonDataEncoderBuilder, only the three
// default encoders that the tree's lambdas (json/a, b, c) call: the fallback for a type without
// an encoder, and the String and Boolean value encoders.
package com.google.firebase.encoders.json;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ValueEncoderContext;

import java.io.IOException;

public final class JsonDataEncoderBuilder {
    public static void a(Object value, ObjectEncoderContext context) {
        throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
    }

    public static void b(String value, ValueEncoderContext context) throws IOException {
        context.add(value);
    }

    public static void c(Boolean value, ValueEncoderContext context) throws IOException {
        context.add(value.booleanValue());
    }
}
