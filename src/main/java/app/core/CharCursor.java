package app.core;

/** Obfuscator runtime: reader (hidden strings stay as given: nothing is decoded). */
public class CharCursor extends CodePointReader {
    public CharCursor(String text) {
        super(text);
    }
}
