/*
 * Names the backend that a kind 0 DispatchTask looks up in EventStore.
 */
package events;

public final class BackendRequest {
    public final String name;

    public BackendRequest(String name) {
        this.name = name;
    }
}
