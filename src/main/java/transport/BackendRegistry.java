/*
 * Empty class; TransportScheduler takes one in its constructor.
 */
package transport;

public final class BackendRegistry {
}
