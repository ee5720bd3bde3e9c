package app.core;

/** Obfuscator runtime: reader (hidden strings stay as given: nothing is decoded). */
public class CodePointIterator extends CodePointReader {
    public CodePointIterator(String text) {
        super(text);
    }
}
