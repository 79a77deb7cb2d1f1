/*
 * Pairs the owner whose manager a kind 5 DispatchTask updates with the request's params.
 */
package session;

public final class SessionRequest {
    public final SessionOwner owner;
    public final SessionParams params;

    public SessionRequest(SessionOwner owner, SessionParams params) {
        this.owner = owner;
        this.params = params;
    }
}
