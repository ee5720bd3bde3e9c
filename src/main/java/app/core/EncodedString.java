package app.core;

/** Obfuscator runtime: reader (hidden strings stay as given: nothing is decoded). */
public class EncodedString extends CodePointReader {
    public EncodedString(String text) {
        super(text);
    }
}
