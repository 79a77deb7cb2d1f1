/*
 * Holds a response status code; the kind 5 test uses 200 and 7003.
 */
package session;

public final class ConnectionState {
    public final int code;

    public ConnectionState(int code) {
        this.code = code;
    }
}
