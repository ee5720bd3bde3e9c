/*
 * Declares a byte transform over a whole array or over a slice given by offset and length, plus an
 * int checksum of an array.
 */
package app.core;

public interface ByteCodec {
    byte[] decode(byte[] data) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;

    byte[] decodeRange(byte[] data, int offset, int length) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;

    int checksum(byte[] data);
}
