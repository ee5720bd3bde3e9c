// Stand-in for Firebase's com.google.firebase.encoders.annotations.Encodable.
package com.google.firebase.encoders.annotations;

public @interface Encodable {
    @interface Field {
        String name() default "";
    }
}
