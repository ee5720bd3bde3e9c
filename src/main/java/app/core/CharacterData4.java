package app.core;

/** Obfuscator runtime: codec (hidden strings stay as given: nothing is decoded). */
public class CharacterData4 extends CharCodec {
    private CharacterData4() {
    }

    public static CharacterData4 of(int codePoint) {
        return new CharacterData4();
    }
}
