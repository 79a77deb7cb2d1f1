package session;

import androidx.lifecycle.a0_2;

public final class SessionRequest {
    public final a0_2 owner;
    public final SessionParams params;

    public SessionRequest(a0_2 owner, SessionParams params) {
        this.owner = owner;
        this.params = params;
    }
}
