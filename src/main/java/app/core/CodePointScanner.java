package app.core;

/** Obfuscator runtime: reader (hidden strings stay as given: nothing is decoded). */
public class CodePointScanner extends CodePointReader {
    public CodePointScanner(String text) {
        super(text);
    }
}
