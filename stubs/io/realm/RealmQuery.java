// Stand-in for Realm's io.realm.RealmQuery: equalTo conditions on fields by name, joined with AND
// unless or() stands between them.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

public class RealmQuery<E> {
    private final Realm realm;
    private final Class<E> type;
    // Each inner list is ANDed; the lists are ORed.
    private final List<List<Predicate<Object>>> groups = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> type) {
        this.realm = realm;
        this.type = type;
        groups.add(new ArrayList<>());
    }

    public RealmQuery<E> equalTo(String fieldName, String value, Case casing) {
        Field field = Realm.field(type, fieldName);
        groups.get(groups.size() - 1).add(object -> {
            Object actual = read(field, object);
            if (actual == null || value == null) {
                return actual == value;
            }
            return casing == Case.INSENSITIVE ? actual.toString().equalsIgnoreCase(value) : actual.equals(value);
        });
        return this;
    }

    /**
     * Realm throws when the named field is not boolean; this stub just compares, so such a field
     * never matches a non-null value.
     */
    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        Field field = Realm.field(type, fieldName);
        groups.get(groups.size() - 1).add(object -> Objects.equals(read(field, object), value));
        return this;
    }

    public RealmQuery<E> or() {
        groups.add(new ArrayList<>());
        return this;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(this);
    }

    @SuppressWarnings("unchecked")
    List<E> evaluate() {
        List<E> matches = new ArrayList<>();
        for (Object object : realm.objects(type)) {
            for (List<Predicate<Object>> group : groups) {
                if (group.stream().allMatch(p -> p.test(object))) {
                    matches.add((E) object);
                    break;
                }
            }
        }
        return matches;
    }

    private static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
