/*
 * Tracks one session's provider state, phase and connection flag, and reports to a ResultListener
 * and optionally to a DispatchQueue. notifyChanged sends the provider state's status as the event
 * number with the state itself as data, and prepare sets the status 1 that a later notifyChanged
 * then sends.
 */
package session;

import listeners.ResultListener;
import lists.ResponseStream;
import providers.ProviderState;
import refs.IntHolder;

public final class SessionManager {
    public final ProviderState providerState = new ProviderState();
    public final ResultListener listener;
    public final DispatchQueue dispatchQueue;
    public int phase;
    public boolean connected;
    public Object pendingResult;
    public Object pendingRequest;

    public SessionManager(ResultListener listener, DispatchQueue dispatchQueue) {
        this.listener = listener;
        this.dispatchQueue = dispatchQueue;
    }

    public boolean isConnected() {
        return this.connected;
    }

    public boolean isListening() {
        // Listening means only that a DispatchQueue was given; the field is final, so this answer
        // never changes for one instance.
        return this.dispatchQueue != null;
    }

    /** Puts the newest item's index into holder and returns 2; returns 0 for an empty stream. */
    public int queryIndex(IntHolder holder) {
        ResponseStream stream = (ResponseStream) this.providerState.stream;
        if (stream.isEmpty()) {
            return 0;
        }
        // Index of the last item: a two-item stream gives 1.
        holder.value = stream.size() - 1;
        return 2;
    }

    public void prepare() {
        this.providerState.status = 1;
    }

    public static void notifyChanged(SessionManager manager) {
        manager.listener.dispatch(manager.providerState.status, manager.providerState);
    }
}
