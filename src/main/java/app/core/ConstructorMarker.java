package app.core;

/** Marks the synthetic constructors of the Kotlin-compiled classes; callers pass null. */
public final class ConstructorMarker {
    private ConstructorMarker() {
    }
}
