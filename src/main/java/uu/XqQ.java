package uu;

/** Obfuscator runtime: codec (hidden strings stay as given: nothing is decoded). */
public class XqQ extends app.core.CharCodec {
    private XqQ() {
    }

    public int GiQ(int value) {
        return value;
    }

    public int SiQ(int value) {
        return value;
    }

    public static XqQ KE(int codePoint) {
        return new XqQ();
    }
}
