/*
 * Empty event type that backends create and EventStore.events collects.
 */
package events;

public class BackendEvent {
}
