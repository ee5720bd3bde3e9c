package app.core;

/** The generated component's private marker: lets only its builder (LifecycleBinder) and the component itself reach the constructors of AppComponent and ServiceHost. */
public final class EmptyMarker7 {
    private EmptyMarker7() {
    }
}
