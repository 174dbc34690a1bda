// Stand-in for ObjectBox's native store where it has no native library (see ShadowBoxStore): one box's objects,
// kept in memory by id; each read hands out copies, as the real store does.
package objectbox;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.TreeMap;
import java.util.function.Predicate;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import io.objectbox.Box;
import io.objectbox.BoxStore;
import io.objectbox.EntityInfo;
import io.objectbox.query.QueryBuilder;

@Implements(value = Box.class, isInAndroidSdk = false)
public class ShadowBox<T> {
    @RealObject
    private Box<T> realBox;
    private final TreeMap<Long, T> rows = new TreeMap<>();
    private Class<T> entityClass;
    private String idField;

    @Implementation
    protected void __constructor__(BoxStore store, Class<T> entityClass) {
        this.entityClass = entityClass;
        try {
            EntityInfo<?> info = ReflectionHelpers.getStaticField(Class.forName(entityClass.getName() + "_"), "__INSTANCE");
            idField = info.getIdProperty().name;
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("No entity info for " + entityClass, e);
        }
    }

    @Implementation
    public synchronized long put(T entity) {
        long id = ((Number) read(entity, idField)).longValue();
        // New ids are one past the highest stored id, so removing the newest object lets its id be
        // given out again, and any nonzero id is stored as given. Real ObjectBox takes new ids
        // from a sequence that never goes back, and it rejects a nonzero id it did not assign
        // unless the id is marked assignable.
        if (id == 0) {
            id = rows.isEmpty() ? 1 : rows.lastKey() + 1;
            write(entity, idField, id);
        }
        rows.put(id, copy(entity));
        return id;
    }

    @Implementation
    public synchronized void put(Collection<T> entities) {
        for (T entity : entities) {
            put(entity);
        }
    }

    @Implementation
    public synchronized boolean remove(T entity) {
        return rows.remove(((Number) read(entity, idField)).longValue()) != null;
    }

    @Implementation
    public synchronized void remove(Collection<T> entities) {
        for (T entity : entities) {
            remove(entity);
        }
    }

    @Implementation
    public synchronized void removeAll() {
        rows.clear();
    }

    @Implementation
    public synchronized long count() {
        return rows.size();
    }

    @Implementation
    public synchronized List<T> getAll() {
        return select(entity -> true, null);
    }

    @Implementation
    @SuppressWarnings("unchecked")
    public QueryBuilder<T> query() {
        return ReflectionHelpers.callConstructor(QueryBuilder.class, ClassParameter.from(Box.class, realBox),
                ClassParameter.from(long.class, 0L), ClassParameter.from(String.class, entityClass.getSimpleName()));
    }

    /** Copies of the objects that match, in id order or the given one. */
    synchronized List<T> select(Predicate<T> where, Comparator<T> order) {
        List<T> found = new ArrayList<>();
        for (T entity : rows.values()) {
            if (where.test(entity)) {
                found.add(copy(entity));
            }
        }
        if (order != null) {
            found.sort(order);
        }
        return found;
    }

    synchronized long delete(Predicate<T> where) {
        int before = rows.size();
        rows.values().removeIf(where);
        return before - rows.size();
    }

    private T copy(T entity) {
        T copy = ReflectionHelpers.callConstructor(entityClass);
        for (Class<?> c = entityClass; c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    try {
                        field.set(copy, field.get(entity));
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
        return copy;
    }

    static Object read(Object entity, String fieldName) {
        return ReflectionHelpers.getField(entity, fieldName);
    }

    private static void write(Object entity, String fieldName, long value) {
        ReflectionHelpers.setField(entity, fieldName, value);
    }
}
