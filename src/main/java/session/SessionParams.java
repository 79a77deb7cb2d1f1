/*
 * Two values for a session request; the kind 5 test passes a null primary once.
 */
package session;

public final class SessionParams {
    public final Object primary;
    public final Object secondary;

    public SessionParams(Object primary, Object secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
