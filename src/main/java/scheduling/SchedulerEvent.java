/*
 * Deferred scheduler step whose fields are fixed when it is built. run casts target and payload
 * only when executed, so a wrong type fails there with ClassCastException, and any kind other than
 * 1 makes run do nothing.
 */
package scheduling;

import events.BackendEvent;
import transport.TransportScheduler;

/** Kind 1 stores the payload event in the target scheduler's event store. */
public final class SchedulerEvent implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;
    public final Object payload;

    public SchedulerEvent(Object target, Object argument, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.payload = payload;
    }

    @Override
    public void run() {
        if (this.kind == 1) {
            ((TransportScheduler) this.target).eventStore.events.add((BackendEvent) this.payload);
        }
    }
}
