package images;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import handlers.ClockHolder;

public final class ImageCache implements ClockHolder {
    public final Map<Object, Object> images = new HashMap<>();

    @Override
    public Set<Object> snapshot() {
        return Set.copyOf(this.images.keySet());
    }
}
