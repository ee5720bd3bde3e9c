package app.core;

/** Obfuscator runtime: reader (hidden strings stay as given: nothing is decoded). */
public class CodeReader extends CodePointReader {
    public CodeReader(String text) {
        super(text);
    }
}
