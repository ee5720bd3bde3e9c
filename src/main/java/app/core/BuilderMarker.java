package app.core;

/** The generated component's private marker: lets only its builder (LifecycleBinder) reach its constructor. */
public final class BuilderMarker {
    private BuilderMarker() {
    }
}
