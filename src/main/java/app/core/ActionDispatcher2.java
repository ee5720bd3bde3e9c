/*
 * Declares how a DatabaseHelper is resolved from a ProviderConfig, alongside a general
 * code-and-arguments dispatch.
 */
package app.core;

public interface ActionDispatcher2 {
    DatabaseHelper resolve(ProviderConfig providerConfig);

    Object dispatch(int n, Object ... arrobject);
}
