/*
 * Mutable session data: a stream, two strings, a connection state and a status. reset installs a
 * new empty stream and clears everything except status; buildRequest copies the stream and fails
 * if it is not a ResponseStream.
 */
package providers;

import lists.ResponseStream;
import session.ConnectionState;
import session.RequestBuilder;

public final class ProviderState {
    public Object stream = new ResponseStream();
    public String primary;
    public String secondary;
    public ConnectionState connectionState;
    public int status;

    public void reset() {
        this.stream = new ResponseStream();
        this.primary = null;
        this.secondary = null;
        this.connectionState = null;
    }

    public RequestBuilder buildRequest() {
        return new RequestBuilder(((ResponseStream) this.stream).toList(), this.primary, this.secondary);
    }
}
