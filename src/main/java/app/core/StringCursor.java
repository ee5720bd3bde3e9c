package app.core;

/** Obfuscator runtime: reader (hidden strings stay as given: nothing is decoded). */
public class StringCursor extends CodePointReader {
    public StringCursor(String text) {
        super(text);
    }
}
