package app.core;

/** Obfuscator runtime: key, codec (hidden strings stay as given: nothing is decoded). */
public class ValueSource extends CharCodec {
    private ValueSource() {
    }

    public static ValueSource of(int codePoint) {
        return new ValueSource();
    }

    public static int getI() {
        return MersenneRandom.nextInt();
    }
}
