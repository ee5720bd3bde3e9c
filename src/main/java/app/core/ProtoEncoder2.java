/*
 * Encodes LogEventMetrics objects into an ObjectEncoderContext as four protobuf fields, tags 1 to
 * 4, holding the window, per-source metrics, global metrics and label. One shared instance and
 * four static FieldDescriptors are built once in the static initializer, where each field name
 * comes from a character transform keyed by a runtime seed. encode and invoke both pass through
 * dispatchAction, which picks a branch by the action code's remainder against a runtime key; one
 * branch writes the fields, another forwards to invoke with a fixed code.
 */
package app.core;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

import java.io.IOException;
import java.lang.annotation.Annotation;

public final class ProtoEncoder2 implements ObjectEncoder {
    public static final ProtoEncoder2 INSTANCE = new ProtoEncoder2();
    public static final FieldDescriptor tag1Descriptor;
    public static final FieldDescriptor tag2Descriptor;
    public static final FieldDescriptor tag3Descriptor;
    public static final FieldDescriptor tag4Descriptor;

    static {
        // Truncated to 16 bits; each character below is shifted by this seed XOR its position, so
        // position 0 uses the seed itself.
        short seed = (short) (MersenneRandom.nextInt() ^ 0xffff813b);
        // One slot per char of the source; code points never outnumber chars, so length stays
        // within the array.
        int[] chars = new int["".length()];
        CharStream charStream = new CharStream("");
        int length = 0;
        while (charStream.hasNext()) {
            int codePoint = charStream.nextChar();
            CodeStrategy codeStrategy = CodeStrategy.forCode(codePoint);
            // Subtracts the seed term from the offset; the fourth name's loop adds it instead.
            chars[length] = codeStrategy.shift(codeStrategy.offset(codePoint) - (seed ^ length));
            ++length;
        }
        FieldDescriptor.Builder builder = FieldDescriptor.builder(new String(chars, 0, length));
        // The annotation sets the protobuf field number this descriptor writes to.
        Annotation annotation = AtProtobuf.builder().tag(1).build();
        tag1Descriptor = builder.withProperty(annotation).build();
        // The second and third names come from helper decoders, each fed a separately seeded
        // 16-bit key.
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(ByteScanner.decodeName("",
                (short) (SeededRandom.nextSecureInt() ^ 0x4c53), (short) (SeededRandom.nextSecureInt() ^ 0x331c)));
        Annotation annotation2 = AtProtobuf.builder().tag(2).build();
        tag2Descriptor = builder2.withProperty(annotation2).build();
        tag3Descriptor = FieldDescriptor.builder(StringHelper.decodeString("", (short) (SecureRandomSource.nextInt2() ^ 0x277d)))
                .withProperty(AtProtobuf.builder().tag(3).build()).build();
        short seed4 = (short) (SeedTable.getCachedIndex() ^ 0x5bcd);
        int[] chars4 = new int["".length()];
        CharStream charStream4 = new CharStream("");
        int length4 = 0;
        while (charStream4.hasNext()) {
            int codePoint = charStream4.nextChar();
            CodeStrategy codeStrategy = CodeStrategy.forCode(codePoint);
            chars4[length4] = codeStrategy.shift(codeStrategy.offset(codePoint) + (seed4 ^ length4));
            ++length4;
        }
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(new String(chars4, 0, length4));
        Annotation annotation3 = AtProtobuf.builder().tag(4).build();
        tag4Descriptor = builder3.withProperty(annotation3).build();
    }

    // Routes encoder calls by action code.
    private Object dispatchAction(int action, Object... args) throws IOException {
        int key = SeedProvider.getIntKey();
        // Same divisor as FrameLayoutBinding's MTC, since XOR order does not change the result.
        switch (action % (key ^ 0xCF39C92E)) {
            case 1: {
                LogEventMetrics logEventMetrics = (LogEventMetrics) args[0];
                ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) args[1];
                // Fields are added in tag order, and the context decides how to serialize each
                // getter's value.
                objectEncoderContext.add(tag1Descriptor, logEventMetrics.getWindow());
                objectEncoderContext.add(tag2Descriptor, logEventMetrics.getLogSourceMetrics());
                objectEncoderContext.add(tag3Descriptor, logEventMetrics.getGlobalMetrics());
                objectEncoderContext.add(tag4Descriptor, logEventMetrics.getLabel());
                break;
            }
            case 958: {
                Object value = args[0];
                Object context = args[1];
                // Re-enters through invoke with a fixed code, so what runs depends on that code's
                // remainder against the key.
                this.invoke(315337, (LogEventMetrics) value, (ObjectEncoderContext) context);
                break;
            }
            // Unmatched codes do nothing and return null, as every branch does.
            default: {
                return null;
            }
        }
        return null;
    }

    @Override
    public Object invoke(int action, Object... args) throws IOException {
        return this.dispatchAction(action, args);
    }

    @Override
    public void encode(Object object, Object object2) throws IOException {
        // Both arguments are passed on as given; they are cast to LogEventMetrics and
        // ObjectEncoderContext only inside the branch that uses them.
        this.dispatchAction(61022, object, object2);
    }
}
