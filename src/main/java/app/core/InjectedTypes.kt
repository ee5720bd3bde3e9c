package app.core

// The products of the generated factories whose classes are named by hidden strings (each factory builds one by
// reflection and hands it on); no caller reads a member of them.

/** What ReflectiveProviderFactory builds from the context and the settings. */
interface McHandle

/** What ProviderFactory builds from the context and the repository. */
interface EventStore

/** What ReflectionProvider builds. */
interface ValueSupplier7

/** What ServiceFactory3 builds from the repository and the stored cards (ServiceHost.getAppRegistry). */
interface AppRegistry

/** What ServiceFactory builds from the context, the launch policy, the stored cards and the app state (ServiceHost.getLocaleSource). */
interface LocaleSource
