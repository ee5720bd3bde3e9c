/*
 * Reads a table stored in a ByteBuffer, where the table start holds a signed int that points back
 * to a vtable whose first short is the vtable size. Case 8 must run first, because it binds the
 * buffer and sets bufferStart, tableOffset and vtableSize. The other cases read through those
 * fields: they follow relative offsets, look up vtable entries, and find vector data and lengths.
 */
package app.core;

import java.nio.ByteBuffer;

public class ByteBufferTable {
  private Object dispatchInternal(int opcode, Object... params ) {
    // The opcode is reduced modulo a value derived from SeedProvider's key, and the remainder
    // picks the case.
    switch (opcode % (0xcf39c92e ^ SeedProvider.getIntKey())) { case 6: {
    int offset = (Integer) params[0];
    // Follows a relative offset: the int stored at offset is added to offset itself. For example,
    // offset 10 holding 20 gives 30.
    return offset + buffer.getInt(offset); } case 7: {
    int vtableOffset = (Integer) params[0];
    // Field offsets at or past vtableSize fall outside the vtable, so 0 is returned. Otherwise the
    // short at that vtable slot is returned.
    return vtableOffset < vtableSize ? (int) buffer.getShort(tableOffset + vtableOffset) : 0; } case 8: {
    int offset = (Integer) params[0];
    ByteBuffer byteBuffer = (ByteBuffer) params[1];
    this.buffer = byteBuffer;
    short size;
    if (byteBuffer != null) {
      bufferStart = offset;
      // The vtable lies at the table position minus the signed int stored there.
      tableOffset = offset - byteBuffer.getInt(offset);
      size = buffer.getShort(tableOffset);
    } else {
      size = 0;
      bufferStart = 0;
      tableOffset = 0;
    }
    vtableSize = size;
    return null; } case 9: {
    int offset = (Integer) params[0] + bufferStart;
    // Skips the 4-byte length prefix. For example, with bufferStart 0, param 8 and int 12 stored
    // at 8, the vector sits at 20 and its data starts at 24.
    return offset + buffer.getInt(offset) + 4; } case 10: {
    int offset = (Integer) params[0] + bufferStart;
    int vectorOffset = offset + buffer.getInt(offset);
    // Returns the vector's length, which is the int at the vector's start.
    return buffer.getInt(vectorOffset); } default:
    return null;
    }
  }

  public Object invoke(int variableId, Object... vararg) {return dispatchInternal(variableId,vararg);}
  /**
   * Position of the vtable
   */
  public int tableOffset;

  /**
   * Short value read at the start of the vtable
   */
  public int vtableSize;

  /**
   * Position of the table in the buffer
   */
  public int bufferStart;

  /**
   * Bytebuffer to read from
   */
  public ByteBuffer buffer;

  public InstanceHolder helper=((InstanceHolder)(InstanceHolder.getInstance(116376)));
}
