package app.core;

/** Obfuscator runtime: reader (hidden strings stay as given: nothing is decoded). */
public class CharReader extends CodePointReader {
    public CharReader(String text) {
        super(text);
    }
}
