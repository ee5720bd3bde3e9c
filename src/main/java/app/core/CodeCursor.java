package app.core;

/** Obfuscator runtime: reader (hidden strings stay as given: nothing is decoded). */
public class CodeCursor extends CodePointReader {
    public CodeCursor(String text) {
        super(text);
    }
}
