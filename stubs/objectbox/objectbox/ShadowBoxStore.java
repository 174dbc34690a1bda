// Stand-in for ObjectBox's native store on machines it has no native library for (Linux on Arm: no
// objectbox-linux-arm64 is served). Robolectric shadows of BoxStore, Box, QueryBuilder and Query that keep each
// box's objects in memory, with only what the app calls; pom.xml's arm64 profile names them in the Robolectric
// config of the tests and the start command. Elsewhere the real ObjectBox runs.
package objectbox;

import java.util.HashMap;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import io.objectbox.Box;
import io.objectbox.BoxStore;
import io.objectbox.BoxStoreBuilder;

@Implements(value = BoxStore.class, isInAndroidSdk = false)
public class ShadowBoxStore {
    @RealObject
    private BoxStore realStore;
    private final Map<Class<?>, Box<?>> boxes = new HashMap<>();

    @Implementation
    protected void __constructor__(BoxStoreBuilder builder) {
    }

    @Implementation
    @SuppressWarnings("unchecked")
    public <T> Box<T> boxFor(Class<T> entityClass) {
        synchronized (boxes) {
            return (Box<T>) boxes.computeIfAbsent(entityClass, cls -> ReflectionHelpers.callConstructor(Box.class,
                    ClassParameter.from(BoxStore.class, realStore), ClassParameter.from(Class.class, cls)));
        }
    }

    @Implementation
    public void close() {
    }
}
