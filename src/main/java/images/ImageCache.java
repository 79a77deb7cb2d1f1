/*
 * Keeps images by key; snapshot copies the keys into an unmodifiable set that later puts don't
 * change.
 */
package images;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class ImageCache {
    public final Map<Object, Object> images = new HashMap<>();

    public Set<Object> snapshot() {
        return Set.copyOf(this.images.keySet());
    }
}
