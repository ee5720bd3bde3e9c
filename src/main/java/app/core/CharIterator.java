package app.core;

/** Obfuscator runtime: reader (hidden strings stay as given: nothing is decoded). */
public class CharIterator extends CodePointReader {
    public CharIterator(String text) {
        super(text);
    }
}
