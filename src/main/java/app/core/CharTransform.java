package app.core;

/** Obfuscator runtime: codec (hidden strings stay as given: nothing is decoded). */
public class CharTransform extends CharCodec {
    private CharTransform() {
    }

    public static CharTransform forCodePoint(int codePoint) {
        return new CharTransform();
    }
}
