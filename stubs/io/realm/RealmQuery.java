// Stand-in for io.realm.RealmQuery (Realm Java): finds the stored objects of one model class whose fields equal the
// given values (the field names are the models' property names).
package io.realm;

import app.core.EventBus;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RealmQuery<E extends EventBus> {
    private final Realm realm;
    private final Class<E> clazz;
    private final List<String> fieldNames = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return addCondition(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return addCondition(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return addCondition(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return addCondition(fieldName, value);
    }

    private RealmQuery<E> addCondition(String fieldName, Object value) {
        field(fieldName);
        fieldNames.add(fieldName);
        values.add(value);
        return this;
    }

    @SuppressWarnings("unchecked")
    public RealmResults<E> findAll() {
        List<E> found = new ArrayList<>();
        for (EventBus object : realm.objectsOf(clazz)) {
            if (matches(object)) {
                found.add((E) object);
            }
        }
        return new RealmResults<>(realm, found);
    }

    public E findFirst() {
        RealmResults<E> found = findAll();
        return found.isEmpty() ? null : found.get(0);
    }

    public long count() {
        return findAll().size();
    }

    private boolean matches(EventBus object) {
        try {
            for (int i = 0; i < fieldNames.size(); i++) {
                Object actual = field(fieldNames.get(i)).get(object);
                Object expected = values.get(i);
                if (actual instanceof Number && expected instanceof Number) {
                    if (((Number) actual).longValue() != ((Number) expected).longValue()) {
                        return false;
                    }
                } else if (!Objects.equals(actual, expected)) {
                    return false;
                }
            }
            return true;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private Field field(String fieldName) {
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(fieldName);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            }
        }
        throw new IllegalArgumentException("Invalid field name: '" + fieldName + "' in class " + clazz.getSimpleName());
    }
}
