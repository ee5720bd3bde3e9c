package app.core;

/** Obfuscator runtime: codec (hidden strings stay as given: nothing is decoded). */
public class CodeStrategyProvider extends CharCodec {
    private CodeStrategyProvider() {
    }

    public static CodeStrategyProvider getStrategyForCode(int codePoint) {
        return new CodeStrategyProvider();
    }
}
