/*
 * Runs three kind 0 dispatches, two for the one registered backend and one for an unknown name,
 * then prints the stored event count.
 */
package example;

import backends.BackendFactory;
import config.ConfigHolder;
import events.BackendEvent;
import events.BackendRequest;
import executors.ExecutorHolder;
import store.EventStore;
import store.TransportBackend;
import transport.BackendRegistry;
import transport.DispatchTask;
import transport.TransportScheduler;

public final class Example {
    public static void main(String[] args) {
        EventStore eventStore = new EventStore();
        eventStore.backends.put("local", (TransportBackend & BackendFactory) event -> new BackendEvent());
        // Runnable::run makes every executor run its task inline, so all events are stored before
        // the print.
        TransportScheduler scheduler = new TransportScheduler(Runnable::run, eventStore, new BackendRegistry(), new ExecutorHolder(Runnable::run), new ExecutorHolder(Runnable::run));
        // As the kind 0 test shows, unknown schedules nothing, so this loop stores two events.
        for (String name : new String[] {"local", "local", "unknown"}) {
            scheduler.executor.execute(new DispatchTask(scheduler, new BackendRequest(name), new ConfigHolder(), new BackendEvent()));
        }
        System.out.println(eventStore.events.size() + " events stored");
    }
}
