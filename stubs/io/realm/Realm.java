// Stand-in for io.realm.Realm (Realm Java; no registry serves it): a small object store that keeps the app's models
// (core.RealmBase subclasses) in memory, one store per configuration name, with write transactions, queries by field
// value, inserts and deletes. Objects come back as the instances stored, so a change made in a transaction is kept,
// as with Realm's managed objects. Nothing is written to disk.
package io.realm;

import app.core.ConfigStore;
import app.core.EventBus;
import app.core.ExecutorHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Realm implements ExecutorHolder {
    private static final Map<String, Map<Class<?>, List<EventBus>>> STORES = new HashMap<>();

    private final RealmConfiguration configuration;
    private final Map<Class<?>, List<EventBus>> store;
    private Map<Class<?>, List<EventBus>> beforeTransaction;
    private boolean closed;

    private Realm(RealmConfiguration configuration, Map<Class<?>, List<EventBus>> store) {
        this.configuration = configuration;
        this.store = store;
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        synchronized (STORES) {
            Map<Class<?>, List<EventBus>> store = STORES.get(configuration.getRealmFileName());
            if (store == null) {
                store = new LinkedHashMap<>();
                STORES.put(configuration.getRealmFileName(), store);
            }
            return new Realm(configuration, store);
        }
    }

    /** Drops the store of this configuration, as deleting its file does. */
    public static boolean deleteRealm(RealmConfiguration configuration) {
        synchronized (STORES) {
            return STORES.remove(configuration.getRealmFileName()) != null;
        }
    }

    @Override
    public ConfigStore getConfiguration() {
        return configuration;
    }

    @Override
    public boolean isSnapshot() {
        return false;
    }

    @Override
    public boolean isClosed() {
        return closed;
    }

    @Override
    public void close() {
        if (beforeTransaction != null) {
            cancelTransaction();
        }
        closed = true;
    }

    public boolean isInTransaction() {
        return beforeTransaction != null;
    }

    public void beginTransaction() {
        checkOpen();
        if (beforeTransaction != null) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        Map<Class<?>, List<EventBus>> copy = new LinkedHashMap<>();
        for (Map.Entry<Class<?>, List<EventBus>> entry : store.entrySet()) {
            copy.put(entry.getKey(), new ArrayList<>(entry.getValue()));
        }
        beforeTransaction = copy;
    }

    public void commitTransaction() {
        checkInTransaction();
        beforeTransaction = null;
    }

    /** Puts back the objects that the store held when the transaction began. */
    public void cancelTransaction() {
        checkInTransaction();
        store.clear();
        store.putAll(beforeTransaction);
        beforeTransaction = null;
    }

    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (RuntimeException | Error e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            throw e;
        }
    }

    public <E extends EventBus> E copyToRealm(E object) {
        insert(object);
        return object;
    }

    public <E extends EventBus> E copyToRealmOrUpdate(E object) {
        return copyToRealm(object);
    }

    public void insert(EventBus object) {
        checkInTransaction();
        List<EventBus> objects = objectsOf(object.getClass());
        for (EventBus stored : objects) {
            if (stored == object) {
                return;
            }
        }
        objects.add(object);
    }

    public void insertOrUpdate(EventBus object) {
        insert(object);
    }

    public void insert(Iterable<? extends EventBus> objects) {
        for (EventBus object : objects) {
            insert(object);
        }
    }

    public <E extends EventBus> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(this, clazz);
    }

    public void delete(Class<? extends EventBus> clazz) {
        checkInTransaction();
        store.remove(clazz);
    }

    public void deleteAll() {
        checkInTransaction();
        store.clear();
    }

    void remove(EventBus object) {
        checkInTransaction();
        List<EventBus> objects = store.get(object.getClass());
        if (objects != null) {
            objects.removeIf(stored -> stored == object);
        }
    }

    List<EventBus> objectsOf(Class<?> clazz) {
        List<EventBus> objects = store.get(clazz);
        if (objects == null) {
            objects = new ArrayList<>();
            store.put(clazz, objects);
        }
        return objects;
    }

    private void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed.");
        }
    }

    private void checkInTransaction() {
        checkOpen();
        if (beforeTransaction == null) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    public interface Transaction {
        void execute(Realm realm);
    }
}
