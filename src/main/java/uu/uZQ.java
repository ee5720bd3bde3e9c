package uu;

/** Obfuscator runtime: reader (hidden strings stay as given: nothing is decoded). */
public class uZQ extends app.core.CodePointReader {
    public uZQ(String text) {
        super(text);
    }

    public int RBC() {
        return next();
    }

    public boolean XBC() {
        return hasNext();
    }
}
