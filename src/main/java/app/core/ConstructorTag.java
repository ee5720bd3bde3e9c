package app.core;

/** Marks DefaultSpec's second constructor (the one DefaultHelpers calls with null). */
public final class ConstructorTag {
    private ConstructorTag() {
    }
}
