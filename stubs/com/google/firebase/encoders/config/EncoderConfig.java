// Stand-in for Firebase's com.google.firebase.encoders.config.EncoderConfig.
package com.google.firebase.encoders.config;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ValueEncoder;

public interface EncoderConfig<T extends EncoderConfig<T>> {
    <U> T registerEncoder(Class<U> type, ObjectEncoder<? super U> encoder);

    <U> T registerEncoder(Class<U> type, ValueEncoder<? super U> encoder);
}
