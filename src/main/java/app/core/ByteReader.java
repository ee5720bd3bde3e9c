/*
 * Reads zero-terminated strings out of a byte array held in a public field, which callers may
 * replace between reads.
 */
package app.core;

import java.io.IOException;
import java.util.Arrays;

public class ByteReader {

  public byte[] data;

  public ByteReader(byte[] data) {
    this.data = data;
  }

  /**
   * Scans from position to the first 0x00 byte, or to the array end if there is none, and decodes
   * with the platform default charset. A position at or past the length returns null. For example,
   * data {65,66,0,67} at position 0 gives "AB".
   */
  public String readString(int position) throws IOException {
    if (position < data.length) {
      int end = data.length;
      int i = position;
      while (i < data.length) {
        if (data[i] == (byte) 0x00) {
          end = i;
          break;
        }
        i++;
      }
      byte[] buffer = Arrays.copyOfRange(data, position, end);
      return new String(buffer);
    }
    return null;
  }
}
