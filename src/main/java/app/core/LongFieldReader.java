/*
 * Reads one timestamp from ElfReader at position length + i × index + 28, for example 64 + 2 × 40
 * + 28 = 172. The 4-byte buffer is big-endian when closed is true and little-endian otherwise.
 */
package app.core;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class LongFieldReader extends TimedEntry {
    public LongFieldReader(ElfReader elfReader, Dispatcher25 dispatcher25, int i) throws IOException {
        ByteBuffer allocate = ByteBuffer.allocate(4);
        allocate.order(dispatcher25.closed ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        this.timestamp = ((Long) elfReader.invoke(352879, allocate, dispatcher25.length + i * dispatcher25.index + 28L)).longValue();
    }
}
