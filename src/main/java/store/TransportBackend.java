/*
 * Marker type for EventStore.backends entries; the lambdas stored there also implement
 * BackendFactory.
 */
package store;

public interface TransportBackend {
}
