package app.core;

/** Obfuscator runtime: reader (hidden strings stay as given: nothing is decoded). */
public class QnQ extends CodePointReader {
    public QnQ(String text) {
        super(text);
    }

    public boolean BUQ() {
        return hasNext();
    }

    public int sUQ() {
        return next();
    }
}
