package app.core;

/** The object store's mediator between model classes and their schemas; SchemaMediator filters another one. */
public abstract class BaseMediator {
    /** Codes that a subclass does not handle reach no member here. */
    public Object dispatch(int code, Object... args) {
        return null;
    }
}
