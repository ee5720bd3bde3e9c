package app.core;

/** A model class that the object store keeps (core.RealmBase and the models in model/realm). */
public interface EventBus {
}
