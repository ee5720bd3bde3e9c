/*
 * Encodes a LogEventDropped into protobuf fields through the Firebase encoders API: the
 * dropped-event count goes under tag 1 and the reason under tag 3. encode forwards both arguments
 * to MTC. MTC reduces its selector modulo a key read at run time and picks a branch: one branch
 * writes the two fields, and another casts its arguments and calls MTC again with a different
 * selector. Both field descriptors are built once, when the class loads, from names produced at
 * run time.
 */
package app.core;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

import java.io.IOException;

public final class LogEventDroppedEncoder implements ObjectEncoder {
    /**
     * One shared instance serves all callers, because the encoder keeps its descriptors in static
     * fields and holds no per-call state.
     */
    public static final LogEventDroppedEncoder INSTANCE = new LogEventDroppedEncoder();
    public static final FieldDescriptor tagOneDescriptor = FieldDescriptor.builder(DualKeyDecoder.decode("", (short) (MersenneRandom.nextInt() ^ 0xfffffce6), (short) (MersenneRandom.nextInt() ^ 0xffffdb1c))).withProperty(AtProtobuf.builder().tag(1).build()).build();
    public static final FieldDescriptor tagThreeDescriptor = FieldDescriptor.builder(TrustManagerApi14.decodeString("", (short) (HashSource.mainClassHash() ^ 0x1ddc))).withProperty(AtProtobuf.builder().tag(3).build()).build();

    @Override
    public Object MTC(int selector, Object... args) throws IOException {
        // The modulus comes from SeedProvider at run time, so the case a given selector reaches
        // depends on that key. Any selector that matches no case does nothing and returns null.
        switch (selector % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1:
                LogEventDropped logEventDropped = (LogEventDropped) args[0];
                ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) args[1];
                objectEncoderContext.add(tagOneDescriptor, logEventDropped.getEventsDroppedCount());
                objectEncoderContext.add(tagThreeDescriptor, logEventDropped.getReason());
                break;
            case 958:
                Object obj = args[0];
                Object obj2 = args[1];
                // The untyped arguments are cast before MTC is called again, so an argument of the
                // wrong type fails here with a ClassCastException.
                MTC(206471, (LogEventDropped) obj, (ObjectEncoderContext) obj2);
                break;
        }
        return null;
    }

    @Override // com.google.firebase.encoders.ObjectEncoder
    public void encode(Object logEventDropped, Object objectEncoderContext) throws IOException {
        MTC(361342, logEventDropped, objectEncoderContext);
    }
}
