package app.core;

/** Obfuscator runtime: reader (hidden strings stay as given: nothing is decoded). */
public class StringScanner extends CodePointReader {
    public StringScanner(String text) {
        super(text);
    }
}
