package app.core;

/** Obfuscator runtime: reader (hidden strings stay as given: nothing is decoded). */
public class EncodedStringReader extends CodePointReader {
    public EncodedStringReader(String text) {
        super(text);
    }
}
