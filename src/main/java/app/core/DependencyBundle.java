/*
 * Holds four shared collaborators: a thread-local router, an executor holder, a config store and
 * an event bus. Each is a public final field, set once by the constructor and exposed through
 * DependencyHolder.
 */
package app.core;

public class DependencyBundle implements DependencyHolder {
    public final EventBus eventBus;
    public final ConfigStore configStore;
    public final ExecutorHolder executor;
    public final ThreadLocalRouter serviceLocator;

    public DependencyBundle(ThreadLocalRouter serviceLocator, ExecutorHolder executor, ConfigStore configStore, EventBus eventBus) {
        this.serviceLocator = serviceLocator;
        this.executor = executor;
        this.configStore = configStore;
        this.eventBus = eventBus;
    }
}
