package app.core;

/** Obfuscator runtime: reader (hidden strings stay as given: nothing is decoded). */
public class CharStream extends CodePointReader {
    public CharStream(String text) {
        super(text);
    }
}
