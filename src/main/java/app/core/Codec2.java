package app.core;

/** A block cipher step: encrypts or decrypts one block from src into dst. */
public interface Codec2 {
    int getAlgorithmId();

    int encrypt(byte[] src, int offset, byte[] dst, int dstOffset)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;

    int decrypt(byte[] src, int offset, byte[] dst, int dstOffset)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;

    void reset() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;
}
