// Stand-in for Realm's io.realm.Realm: an in-memory object store. getInstance loads the
// configuration's asset file (JSON: one key per model class, each an array of objects by field
// name) once per process; the objects are shared by every instance, so a change made in one
// screen is seen by every later query. Each getInstance counts as one open instance of the file
// until it is closed.
package io.realm;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class Realm {
    private static Context context;
    private static final Map<String, Map<Class<?>, List<Object>>> files = new HashMap<>();
    private static final Map<String, Integer> openCounts = new HashMap<>();

    private final Map<Class<?>, List<Object>> objects;
    private final String assetFile;

    private Realm(Map<Class<?>, List<Object>> objects, String assetFile) {
        this.objects = objects;
        this.assetFile = assetFile;
    }

    public static synchronized void init(Context context) {
        Realm.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized Realm getInstance(RealmConfiguration configuration) {
        Map<Class<?>, List<Object>> objects = files.get(configuration.assetFile);
        if (objects == null) {
            objects = load(configuration);
            files.put(configuration.assetFile, objects);
        }
        openCounts.merge(configuration.assetFile, 1, Integer::sum);
        return new Realm(objects, configuration.assetFile);
    }

    public static synchronized int getGlobalInstanceCount(RealmConfiguration configuration) {
        return openCounts.getOrDefault(configuration.assetFile, 0);
    }

    private static Map<Class<?>, List<Object>> load(RealmConfiguration configuration) {
        Map<Class<?>, List<Object>> objects = new HashMap<>();
        try (InputStream in = context.getAssets().open(configuration.assetFile)) {
            JSONObject root = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            for (Class<?> type : configuration.classes) {
                List<Object> rows = new ArrayList<>();
                JSONArray array = root.optJSONArray(type.getSimpleName());
                Constructor<?> constructor = type.getDeclaredConstructor();
                constructor.setAccessible(true);
                for (int i = 0; array != null && i < array.length(); i++) {
                    JSONObject row = array.getJSONObject(i);
                    Object object = constructor.newInstance();
                    for (Iterator<String> keys = row.keys(); keys.hasNext(); ) {
                        String key = keys.next();
                        field(type, key).set(object, row.get(key));
                    }
                    rows.add(object);
                }
                objects.put(type, rows);
            }
        } catch (Exception e) {
            throw new IllegalStateException("Could not open " + configuration.assetFile, e);
        }
        return objects;
    }

    static Field field(Class<?> type, String name) {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '" + type.getSimpleName() + "'.");
    }

    List<Object> objects(Class<?> type) {
        return objects.get(type);
    }

    /**
     * Queries here still work after close, unlike Realm, which throws IllegalStateException on a
     * closed instance.
     */
    public <E extends RealmObject> RealmQuery<E> where(Class<E> type) {
        return new RealmQuery<>(this, type);
    }

    /** Changes are made to the shared objects directly: a transaction has nothing to do. */
    public void beginTransaction() {
    }

    public void commitTransaction() {
    }

    public void close() {
        synchronized (Realm.class) {
            openCounts.merge(assetFile, -1, Integer::sum);
        }
    }
}
