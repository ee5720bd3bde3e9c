// Stand-in for io.realm.RealmResults (Realm Java): the objects that a RealmQuery found, in the order they were stored.
package io.realm;

import app.core.EventBus;

import java.util.AbstractList;
import java.util.List;

public class RealmResults<E extends EventBus> extends AbstractList<E> {
    private final Realm realm;
    private final List<E> objects;

    RealmResults(Realm realm, List<E> objects) {
        this.realm = realm;
        this.objects = objects;
    }

    @Override
    public E get(int index) {
        return objects.get(index);
    }

    @Override
    public int size() {
        return objects.size();
    }

    /** Deletes the found objects from the store; must run in a write transaction. */
    public boolean deleteAllFromRealm() {
        for (E object : objects) {
            realm.remove(object);
        }
        boolean deleted = !objects.isEmpty();
        objects.clear();
        return deleted;
    }
}
