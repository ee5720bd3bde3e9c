package decoder;

/** Obfuscator runtime: reader (hidden strings stay as given: nothing is decoded). */
public class CodePointIterator extends app.core.CodePointReader {
    public CodePointIterator(String text) {
        super(text);
    }
}
