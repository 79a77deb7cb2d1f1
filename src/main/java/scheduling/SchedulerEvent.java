package scheduling;

import events.BackendEvent;
import transport.TransportScheduler;

/** Kind 1 stores the payload event in the target scheduler's event store. */
public final class SchedulerEvent implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;
    public final Object payload;

    public SchedulerEvent(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
        this.payload = obj3;
    }

    @Override
    public void run() {
        if (this.kind == 1) {
            ((TransportScheduler) this.target).eventStore.events.add((BackendEvent) this.payload);
        }
    }
}
