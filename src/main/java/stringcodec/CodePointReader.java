package stringcodec;

/** Obfuscator runtime: reader (hidden strings stay as given: nothing is decoded). */
public class CodePointReader extends app.core.CodePointReader {
    public CodePointReader(String text) {
        super(text);
    }
}
