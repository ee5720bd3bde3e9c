package uu;

/** Obfuscator runtime: reader (hidden strings stay as given: nothing is decoded). */
public class uZQ extends app.core.CodePointReader {
    public uZQ(String text) {
        super(text);
    }
}
