/*
 * Bundles the manager, the built request and the connection state of one session update; the kind
 * 5 test reads its builder to check the items.
 */
package updates;

import session.ConnectionState;
import session.RequestBuilder;
import session.SessionManager;

public final class SessionUpdateTask {
    public final SessionManager manager;
    public final RequestBuilder builder;
    public final ConnectionState state;

    public SessionUpdateTask(SessionManager manager, RequestBuilder builder, ConnectionState state) {
        this.manager = manager;
        this.builder = builder;
        this.state = state;
    }
}
