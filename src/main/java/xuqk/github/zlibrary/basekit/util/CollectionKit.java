/*
 * Null-safe emptiness test: a null collection counts as empty, just like one with no elements.
 */
package xuqk.github.zlibrary.basekit.util;

import java.util.Collection;

/**
 * 集合工具
 */
public class CollectionKit {

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
