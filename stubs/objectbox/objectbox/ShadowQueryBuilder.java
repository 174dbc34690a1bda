// Stand-in for ObjectBox's native store where it has no native library (see ShadowBoxStore): the conditions
// and order of a query, checked against each object's fields.
package objectbox;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import io.objectbox.Box;
import io.objectbox.Property;
import io.objectbox.query.Query;
import io.objectbox.query.QueryBuilder;
import io.objectbox.query.QueryFilter;

@Implements(value = QueryBuilder.class, isInAndroidSdk = false)
public class ShadowQueryBuilder<T> {
    @RealObject
    private QueryBuilder<T> realBuilder;
    private Box<T> box;
    private final List<Predicate<T>> conditions = new ArrayList<>();
    private Comparator<T> order;

    @Implementation
    protected void __constructor__(Box<T> box, long storeHandle, String entityName) {
        this.box = box;
    }

    @Implementation
    public QueryBuilder<T> equal(Property<T> property, long value) {
        return where(property, v -> v != null && ((Number) v).longValue() == value);
    }

    @Implementation
    public QueryBuilder<T> equal(Property<T> property, boolean value) {
        return where(property, v -> Objects.equals(v, value));
    }

    /**
     * Matches only the exact string, case included. ObjectBox's equal on a String property with no
     * StringOrder ignores case.
     */
    @Implementation
    public QueryBuilder<T> equal(Property<T> property, String value) {
        return where(property, v -> v != null && String.valueOf(v).equals(value));
    }

    @Implementation
    public QueryBuilder<T> order(Property<T> property) {
        return orderBy(property, false);
    }

    @Implementation
    public QueryBuilder<T> orderDesc(Property<T> property) {
        return orderBy(property, true);
    }

    @Implementation
    @SuppressWarnings("unchecked")
    public Query<T> build() {
        Query<T> query = ReflectionHelpers.callConstructor(Query.class, ClassParameter.from(Box.class, box),
                ClassParameter.from(long.class, 0L), ClassParameter.from(List.class, null),
                ClassParameter.from(QueryFilter.class, null), ClassParameter.from(Comparator.class, null));
        List<Predicate<T>> all = new ArrayList<>(conditions);
        ((ShadowQuery<T>) Shadow.extract(query)).set(Shadow.extract(box), entity -> {
            for (Predicate<T> condition : all) {
                if (!condition.test(entity)) return false;
            }
            return true;
        }, order);
        return query;
    }

    @Implementation
    public void close() {
    }

    private QueryBuilder<T> where(Property<T> property, Predicate<Object> test) {
        conditions.add(entity -> test.test(ShadowBox.read(entity, property.name)));
        return realBuilder;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private QueryBuilder<T> orderBy(Property<T> property, boolean descending) {
        // Strings sort case-sensitively here, by natural order. Real ObjectBox orders strings
        // ignoring case unless OrderFlags.CASE_SENSITIVE is set.
        Comparator<T> by = Comparator.comparing(entity -> (Comparable) ShadowBox.read(entity, property.name),
                Comparator.nullsFirst(Comparator.naturalOrder()));
        by = descending ? by.reversed() : by;
        order = order == null ? by : order.thenComparing(by);
        return realBuilder;
    }
}
