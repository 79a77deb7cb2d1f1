/*
 * Mutable slot for the SessionManager that a SessionRequest reaches.
 */
package session;

public final class SessionOwner {
    public SessionManager manager;
}
