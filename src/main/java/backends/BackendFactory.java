/*
 * Produces the BackendEvent that a backend returns for a given event.
 */
package backends;

import events.BackendEvent;

public interface BackendFactory {
    BackendEvent create(BackendEvent event);
}
