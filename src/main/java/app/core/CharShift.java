package app.core;

/** Obfuscator runtime: codec (hidden strings stay as given: nothing is decoded). */
public class CharShift extends CharCodec {
    private CharShift() {
    }

    public static CharShift of(int codePoint) {
        return new CharShift();
    }
}
