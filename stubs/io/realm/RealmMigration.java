// Stand-in for io.realm.RealmMigration (Realm Java): the app's migration that RealmConfiguration.Builder.migration
// takes. The in-memory store of this stand-in starts empty, so it has no older schema to migrate.
package io.realm;

public interface RealmMigration {
    void migrate(Realm realm, long oldVersion, long newVersion);
}
