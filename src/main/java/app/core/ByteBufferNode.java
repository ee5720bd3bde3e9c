/*
 * Reads fields from a table laid out in a little-endian ByteBuffer, and routes every operation
 * through integer tokens whose remainder selects a case. dispatchStatic creates a node and binds
 * it to the buffer at a root position read from the buffer's first 32-bit value. The instance
 * cases look up field offsets through the inherited dispatcher, then return a nested entry read
 * through a BufferReader, a count, or an int. A remainder with no matching case falls through to
 * ByteBufferTable.
 */
package app.core;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class ByteBufferNode extends ByteBufferTable {
  private Object dispatchInstance(int token, Object... args) {
    // Only the remainder of the token modulo a value derived from SeedProvider.getIntKey()
    // matters, so different token values can select the same case.
    int reduced = token % (0xcf39c92e ^ SeedProvider.getIntKey());
    switch (reduced) {
      case 1: {
        int position = (Integer) args[0];
        ByteBuffer buffer = (ByteBuffer) args[1];
        invoke(187702, position, buffer);
        return this;
      }
      case 2: {
        int position = (Integer) args[0];
        ByteBuffer buffer = (ByteBuffer) args[1];
        invoke(168938, position, buffer);
        return null;
      }
      case 3: {
        BufferReader reader = (BufferReader) args[0];
        int index = (Integer) args[1];
        int offset = (Integer) invoke(22531, 6);
        // A zero offset marks an absent field, so null is returned rather than reading from a
        // meaningless position.
        if (offset != 0) {
          // Entries are 4 bytes apart, so index i lies i * 4 bytes past the position computed from
          // the field offset; for example, index 3 sits 12 bytes in.
          int entryStart = (Integer) invoke(30038, (Integer) invoke(311591, offset) + index * 4);
          return (BufferReader) reader.invoke(360385, entryStart, buffer);
        }
        return null;
      }
      case 4: {
        int offset = (Integer) invoke(142659, 6);
        return offset != 0 ? (Integer) invoke(277806, offset) : 0;
      }
      case 5: {
        int offset = (Integer) invoke(307835, 4);
        // Field offsets are relative to bufferStart, so they are added to it to get the absolute
        // position for getInt.
        return offset != 0 ? buffer.getInt(offset + bufferStart) : 0;
      }
    }
    return super.invoke(reduced, args);
  }
  
  public static Object dispatchStatic(int opcode, Object... args) {
    switch (opcode % (0xcf39c92e ^ SeedProvider.getIntKey())) {
      case 12: {
        return (ByteBufferNode) dispatchStatic(176451, (ByteBuffer) args[0], new ByteBufferNode());
      }
      case 13: {
        ByteBuffer buffer = (ByteBuffer) args[0];
        ByteBufferNode node = (ByteBufferNode) args[1];
        // The order must be set before getInt reads the leading value, and it stays little-endian
        // on the caller's buffer afterwards.
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        // An absolute get does not advance the position, so the buffer's position is unchanged.
        // The value plus the position gives the root, e.g. position 8 and value 16 give 24.
        int seed = buffer.getInt(buffer.position());
        return (ByteBufferNode) node.invoke(210225, seed + buffer.position(), buffer);
      }
      default:
        return null;
    }
  }
  
  @Override
  public Object invoke(int token, Object... args) {
    return dispatchInstance(token, args);
  }
}
