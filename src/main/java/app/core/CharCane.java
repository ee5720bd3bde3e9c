package app.core;

/** Obfuscator runtime: reader (hidden strings stay as given: nothing is decoded). */
public class CharCane extends CodePointReader {
    public CharCane(String text) {
        super(text);
    }
}
