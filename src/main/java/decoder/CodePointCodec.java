package decoder;

/** Obfuscator runtime: codec (hidden strings stay as given: nothing is decoded). */
public class CodePointCodec extends app.core.CharCodec {
    private CodePointCodec() {
    }

    public static CodePointCodec of(int codePoint) {
        return new CodePointCodec();
    }
}
