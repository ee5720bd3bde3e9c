package app.core;

/** Obfuscator runtime: reader (hidden strings stay as given: nothing is decoded). */
public class Char4 extends CodePointReader {
    public Char4(String text) {
        super(text);
    }
}
