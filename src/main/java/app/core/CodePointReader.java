package app.core;

/** Obfuscator runtime: reader (hidden strings stay as given: nothing is decoded). */
public class CodePointReader {
    private final String text;
    private int index;

    public CodePointReader(String text) {
        this.text = text;
    }

    public boolean hasNext() {
        return index < text.length();
    }

    public int next() {
        int codePoint = text.codePointAt(index);
        index += Character.charCount(codePoint);
        return codePoint;
    }

    public boolean hasMore() {
        return hasNext();
    }

    public boolean hasRemaining() {
        return hasNext();
    }

    public int nextChar() {
        return next();
    }

    public int nextChar1() {
        return next();
    }

    public int nextCode() {
        return next();
    }

    public int nextCodePoint() {
        return next();
    }

    public int read() {
        return next();
    }
}
