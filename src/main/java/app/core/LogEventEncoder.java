/*
 * Encodes a LogEventBatch into protobuf fields: the log source goes under tag 1 and the list of
 * events under tag 2. The static block builds each field name by walking a source string one code
 * point at a time and shifting each value by a key plus the character's index. It then wraps the
 * name in a FieldDescriptor that carries its protobuf tag. encode passes its arguments to MTC. MTC
 * reduces the selector by a run-time modulus and then either writes the fields or calls itself
 * again with typed arguments.
 */
package app.core;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

import java.io.IOException;

public final class LogEventEncoder implements ObjectEncoder {
    public static final LogEventEncoder INSTANCE = new LogEventEncoder();
    public static final FieldDescriptor tagOneDescriptor;
    public static final FieldDescriptor tagTwoDescriptor;

    static {
        short firstKey = (short) (SeededRandom.nextSecureInt() ^ 0xeb9);
        // The buffer is sized to the source's char count. A string never has more code points than
        // chars, so the loop cannot write past the end.
        int[] firstChars = new int["".length()];
        CodePointReader firstReader = new CodePointReader("");
        int firstLength = 0;
        while (firstReader.hasNext()) {
            int codePoint = firstReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            // The subtracted amount is firstKey plus the running index, so the same input
            // character turns into a different output at each position.
            firstChars[firstLength] = codec.fromValue(codec.toValue(codePoint) - (firstKey + firstLength));
            firstLength++;
        }
        // new String(int[], offset, count) builds the string from code points, and only the filled
        // prefix up to firstLength is used.
        tagOneDescriptor = FieldDescriptor.builder(new String(firstChars, 0, firstLength)).withProperty(AtProtobuf.builder().tag(1).build()).build();
        short secondKey = (short) (SeedProvider.getIntKey() ^ 0xffff840b);
        short secondOffset = (short) (SeedProvider.getIntKey() ^ 0xffffb6e2);
        int[] secondChars = new int["".length()];
        CodePointReader secondReader = new CodePointReader("");
        int secondLength = 0;
        while (secondReader.hasNext()) {
            int codePoint = secondReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            // The second name subtracts secondKey plus the index and then adds secondOffset, so
            // its shift depends on two run-time keys instead of one.
            secondChars[secondLength] = codec.fromValue(codec.toValue(codePoint) - (secondKey + secondLength) + secondOffset);
            secondLength++;
        }
        tagTwoDescriptor = FieldDescriptor.builder(new String(secondChars, 0, secondLength)).withProperty(AtProtobuf.builder().tag(2).build()).build();
    }

    @Override
    public Object MTC(int selector, Object... args) throws IOException {
        switch (selector % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1:
                LogEventBatch logEventBatch = (LogEventBatch) args[0];
                ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) args[1];
                // The order of the add calls follows the declared tags, with tag 1 written before
                // tag 2.
                objectEncoderContext.add(tagOneDescriptor, logEventBatch.getLogSource());
                objectEncoderContext.add(tagTwoDescriptor, logEventBatch.getEvents());
                break;
            case 958:
                Object obj = args[0];
                Object obj2 = args[1];
                MTC(52557, (LogEventBatch) obj, (ObjectEncoderContext) obj2);
                break;
        }
        return null;
    }

    @Override // com.google.firebase.encoders.ObjectEncoder
    public void encode(Object logEventBatch, Object objectEncoderContext) throws IOException {
        MTC(263738, logEventBatch, objectEncoderContext);
    }
}
