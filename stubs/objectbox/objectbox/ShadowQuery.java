// Stand-in for ObjectBox's native store where it has no native library (see ShadowBoxStore): a built query
// run against the box's objects.
package objectbox;

import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import io.objectbox.Box;
import io.objectbox.query.Query;
import io.objectbox.query.QueryFilter;

@Implements(value = Query.class, isInAndroidSdk = false)
public class ShadowQuery<T> {
    private ShadowBox<T> box;
    private Predicate<T> where;
    private Comparator<T> order;

    @Implementation
    protected void __constructor__(Box<T> box, long queryHandle, List<?> eagerRelations, QueryFilter<T> filter,
                                   Comparator<T> comparator) {
    }

    void set(ShadowBox<T> box, Predicate<T> where, Comparator<T> order) {
        this.box = box;
        this.where = where;
        this.order = order;
    }

    @Implementation
    public List<T> find() {
        return box.select(where, order);
    }

    @Implementation
    public List<T> find(long offset, long limit) {
        List<T> all = find();
        int from = (int) Math.min(offset, all.size());
        return all.subList(from, limit == 0 ? all.size() : (int) Math.min(all.size(), from + limit));
    }

    @Implementation
    public T findFirst() {
        List<T> all = find();
        return all.isEmpty() ? null : all.get(0);
    }

    @Implementation
    public long remove() {
        return box.delete(where);
    }

    /**
     * Closing does nothing here, so a closed query still runs. Real ObjectBox throws when a closed
     * query is used.
     */
    @Implementation
    public void close() {
    }
}
