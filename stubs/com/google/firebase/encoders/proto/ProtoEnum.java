// Stand-in for Firebase's com.google.firebase.encoders.proto.ProtoEnum: an enum written as its number.
package com.google.firebase.encoders.proto;

public interface ProtoEnum {
    int getNumber();
}
