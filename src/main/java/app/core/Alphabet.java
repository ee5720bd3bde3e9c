package app.core;

/** Obfuscator runtime: codec (hidden strings stay as given: nothing is decoded). */
public class Alphabet extends CharCodec {
    private Alphabet() {
    }

    public static Alphabet of(int codePoint) {
        return new Alphabet();
    }
}
