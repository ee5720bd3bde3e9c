package app.core;

/** Obfuscator runtime: codec (hidden strings stay as given: nothing is decoded). */
public class cK extends CharCodec {
    private cK() {
    }

    public int pNQ(int value) {
        return value;
    }

    public int rNQ(int value) {
        return value;
    }

    public static cK FQ(int codePoint) {
        return new cK();
    }
}
