package app.core;

/** The object store's configuration, as ObjectFactory builds it and the repositories open the store with it. */
public interface ConfigStore {
}
