/*
 * Holds the executor, event store, backend registry and two executor holders used to schedule
 * transport events. In DispatchTask kind 0, the eventStore supplies the backend and the resulting
 * SchedulerEvent is submitted through wallClock, while the shared static logger reports
 * unregistered backends and scheduling failures.
 */
package transport;

import executors.ExecutorHolder;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

import events.TransportLogger;

import store.EventStore;

public final class TransportScheduler {
    public static final Logger logger = Logger.getLogger(TransportLogger.class.getName());
    public final Executor executor;
    public final EventStore eventStore;
    public final BackendRegistry backendRegistry;
    public final ExecutorHolder uptimeClock;
    public final ExecutorHolder wallClock;

    public TransportScheduler(Executor executor, EventStore eventStore, BackendRegistry backendRegistry, ExecutorHolder uptimeClock, ExecutorHolder wallClock) {
        this.executor = executor;
        this.eventStore = eventStore;
        this.backendRegistry = backendRegistry;
        this.uptimeClock = uptimeClock;
        this.wallClock = wallClock;
    }
}
