package app.core;

/** Marks Identity's second constructor (the one DefaultHelpers calls with null). */
public final class InitMarker {
    private InitMarker() {
    }
}
