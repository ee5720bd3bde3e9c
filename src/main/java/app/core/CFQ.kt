package app.core

/** ObjectFactory's name for the builder of the object store's configuration. */
typealias CFQ = io.realm.RealmConfiguration.Builder
