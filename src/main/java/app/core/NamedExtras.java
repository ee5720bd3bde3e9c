package app.core;

/**
 * Exposes a name, an extras byte array and a code-keyed dispatch.
 */
public interface NamedExtras {
    String getName();

    byte[] getExtras();

    Object dispatch(int enc, Object... args);
}
