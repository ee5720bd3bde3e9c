package app.core;

/** Obfuscator runtime: reader (hidden strings stay as given: nothing is decoded). */
public class QnQ extends CodePointReader {
    public QnQ(String text) {
        super(text);
    }
}
