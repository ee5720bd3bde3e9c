/*
 * Encoder with one shared instance that writes a single named field into the encoder context,
 * taking the value from the encoded object's own dispatch. The field name is built once, at class
 * load, from a code-point stream mixed with key values. encode reaches the writing step through
 * MTC.
 */
package app.core;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class EventEncoder implements ObjectEncoder {
    public static final EventEncoder INSTANCE = new EventEncoder();
    public static final FieldDescriptor fieldDescriptor;

    static {
        // Decodes the field name at class load.
        short s = (short) (EncoderCipherKey.value() ^ 0x5123);
        short s1 = (short) (EncoderCipherKey.value() ^ 0x65b8);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int i = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int decoded = codec.decode(codePoint);
            short[] table = CipherTable.values;
            // Because + binds tighter than ^, each table entry is XORed with s + s + i * s1 before
            // the input code point is added. The position i therefore changes the shift for every
            // character.
            codePoints[i] = codec.encode((table[i % table.length] ^ s + s + i * s1) + decoded);
            i++;
        }
        // Only the first i entries are used, which is the number of code points read.
        fieldDescriptor = FieldDescriptor.of(new String(codePoints, 0, i));
    }

    // Routes a call to the encoding step selected by its key.
    @Override
    public Object MTC(int i, Object... varArgs) throws IOException {
        switch (i % (0xcf39c92e ^ DispatchKey.seed())) {
            case 1:
                ProtoEncodable protoEncodable = (ProtoEncodable) varArgs[0];
                ((ObjectEncoderContext) varArgs[1]).add(fieldDescriptor, (LogEventMetrics) protoEncodable.dispatch(60065));
                break;
            case 958:
                // Case 958 calls MTC again with another key, passing both arguments on unchanged.
                MTC(116375, (ProtoEncodable) varArgs[0], (ObjectEncoderContext) varArgs[1]);
                break;
            default:
                return null;
        }
        // Handled cases return null as well; only the write into the context matters.
        return null;
    }

    @Override
    public void encode(Object obj, Object obj2) throws IOException {
        MTC(8466, obj, obj2);
    }
}
