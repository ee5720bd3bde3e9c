package app.core;

/** A provider whose size is known. */
public interface SizedProvider {
    /**
     * Opcode-based entry point; each implementation decides what opcodes mean.
     */
    Object dispatch(int opcode, Object... args);

    /** The same entry point under the name the memory cache ({@link BitmapLruCache}) gives it. */
    Object invoke(int opcode, Object... args);

    /** Gets the size. */
    int size();
}
