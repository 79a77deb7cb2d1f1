/*
 * Accepts an update's index, connection state, request builder and connected flag.
 */
package session;

public interface DispatchQueue {
    void enqueue(int index, ConnectionState state, RequestBuilder builder, boolean connected);
}
