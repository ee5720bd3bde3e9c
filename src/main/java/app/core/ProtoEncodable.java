/*
 * Shares one protobuf encoder, configured with DataTransportEncoders, across all users. encode
 * turns its first argument into protobuf bytes when the key's remainder is 4 and returns null
 * otherwise.
 */
package app.core;

import com.google.firebase.encoders.annotations.Encodable;
import com.google.firebase.encoders.proto.ProtobufEncoder;

@Encodable
public abstract class ProtoEncodable {
    public static final ProtobufEncoder encoder = ProtobufEncoder.builder().configureWith(DataTransportEncoders.INSTANCE).build();

    public abstract Object dispatch(int i, Object... objArr);

    public static Object encode(int intKey, Object... intKey2) {
        if (intKey % (0xcf39c92e ^ SeedProvider.getIntKey()) != 4) {
            return null;
        }
        Object obj = intKey2[0];
        return encoder.encode(obj);
    }
}
