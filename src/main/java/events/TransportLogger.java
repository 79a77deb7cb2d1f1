/*
 * Empty class declaring no fields or methods.
 */
package events;

public final class TransportLogger {
}
