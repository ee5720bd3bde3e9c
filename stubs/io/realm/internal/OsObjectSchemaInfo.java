// Stand-in for io.realm.internal.OsObjectSchemaInfo (Realm Java): the schema of one model class, as SchemaMediator
// in app.core maps model classes to it.
package io.realm.internal;

public class OsObjectSchemaInfo {
    private final String className;

    public OsObjectSchemaInfo(String className) {
        this.className = className;
    }

    public String getClassName() {
        return className;
    }
}
