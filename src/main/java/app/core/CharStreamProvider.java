package app.core;

/** Obfuscator runtime: reader (hidden strings stay as given: nothing is decoded). */
public class CharStreamProvider extends CodePointReader {
    public CharStreamProvider(String text) {
        super(text);
    }
}
