package app.core;

/** Obfuscator runtime: reader (hidden strings stay as given: nothing is decoded). */
public class CodePointCursor extends CodePointReader {
    public CodePointCursor(String text) {
        super(text);
    }
}
