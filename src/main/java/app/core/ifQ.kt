package app.core

/** ObjectFactory's name for the object store's configuration. */
typealias ifQ = ConfigStore
