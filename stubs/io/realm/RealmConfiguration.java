// Stand-in for io.realm.RealmConfiguration (Realm Java): which store Realm.getInstance opens. The store is kept in
// memory under its name; schema version, migration and encryption key are held as given.
package io.realm;

import app.core.ConfigStore;

public class RealmConfiguration implements ConfigStore {
    public static final String DEFAULT_REALM_NAME = "default.realm";

    private final String name;
    private final long schemaVersion;
    private final RealmMigration migration;
    private final byte[] encryptionKey;
    private final boolean allowWritesOnUiThread;

    RealmConfiguration(Builder builder) {
        this.name = builder.name;
        this.schemaVersion = builder.schemaVersion;
        this.migration = builder.migration;
        this.encryptionKey = builder.encryptionKey;
        this.allowWritesOnUiThread = builder.allowWritesOnUiThread;
    }

    public String getRealmFileName() {
        return name;
    }

    public long getSchemaVersion() {
        return schemaVersion;
    }

    public RealmMigration getMigration() {
        return migration;
    }

    public byte[] getEncryptionKey() {
        return encryptionKey;
    }

    public boolean isAllowWritesOnUiThread() {
        return allowWritesOnUiThread;
    }

    public static class Builder {
        private String name = DEFAULT_REALM_NAME;
        private long schemaVersion;
        private RealmMigration migration;
        private byte[] encryptionKey;
        private boolean allowWritesOnUiThread;

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            if (schemaVersion < 0) {
                throw new IllegalArgumentException("Realm schema version numbers must be 0 (zero) or higher. Yours was: " + schemaVersion);
            }
            this.schemaVersion = schemaVersion;
            return this;
        }

        public Builder migration(RealmMigration migration) {
            this.migration = migration;
            return this;
        }

        public Builder encryptionKey(byte[] key) {
            if (key == null || key.length != 64) {
                throw new IllegalArgumentException("The provided key must be 64 bytes.");
            }
            this.encryptionKey = key.clone();
            return this;
        }

        public Builder allowWritesOnUiThread(boolean allow) {
            this.allowWritesOnUiThread = allow;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
