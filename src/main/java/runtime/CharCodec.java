package runtime;

/** Obfuscator runtime: codec (hidden strings stay as given: nothing is decoded). */
public class CharCodec extends app.core.CharCodec {
    private CharCodec() {
    }

    public static CharCodec of(int codePoint) {
        return new CharCodec();
    }
}
