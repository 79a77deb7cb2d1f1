/*
 * Holds backends by name plus the events stored so far; getBackend gives null for an unregistered
 * name, as HashMap.get does.
 */
package store;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import events.BackendEvent;

public final class EventStore {
    public final Map<String, TransportBackend> backends = new HashMap<>();
    public final List<BackendEvent> events = new ArrayList<>();

    public TransportBackend getBackend(String name) {
        return this.backends.get(name);
    }
}
