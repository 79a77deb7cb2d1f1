/*
 * Wraps a deferred action as a Runnable with three untyped slots (target, argument, payload) whose
 * meaning depends on an integer kind; run casts the slots to the types that kind expects and
 * performs that action. Kind 0 looks up a transport backend and schedules an event, 1 delivers a
 * result, 2 refreshes a view-model store, 3 releases an audio track, 4 displays a bitmap, 5
 * updates session state, 6 forwards a messaging intent, 7 starts emoji font loading, and any other
 * kind saves view state. Callers must put objects of the matching types in each slot, or the casts
 * in run throw ClassCastException.
 */
package transport;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.AudioTrack;
import android.os.Handler;

import actions.ActionTask;
import scheduling.SchedulerEvent;

import completion.TaskCompleter;

import listeners.ResultListener;

import com.google.firebase.messaging.FirebaseMessagingService;

import refs.IntHolder;

import results.ResultEvent;
import results.ResultSink;
import results.ResultSource;

import lists.ImmutableList;
import lists.ItemList;
import lists.ResponseStream;

import handlers.EventHandlerHolder;

import models.ViewModelHolder;

import background.BackgroundExecutor;

import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Logger;

import emoji.EmojiCallback;
import emoji.EmojiProvider;
import emoji.FontProvider;

import providers.ProviderState;

import viewmodels.ViewModelStore;

import session.ConnectionState;
import session.DispatchQueue;
import session.EmojiConfig;
import session.ImageLoader;
import session.ImageTarget;
import session.RequestBuilder;
import session.SessionManager;
import session.SessionOwner;
import session.SessionRequest;

import fonts.FontRequestWorker;
import fonts.FontResultCallback;

import state.StateHolder;
import state.StateOwner;
import state.StateSnapshot;
import state.StateStore;
import state.StateUpdate;
import state.ViewStateHolder;

import events.BackendEvent;
import events.BackendRequest;

import items.ViewItem;

import store.TransportBackend;

import images.ImageBuilder;
import images.ImageCache;
import images.ImageCallback;
import images.ImageRequest;

import config.ConfigHolder;
import backends.BackendFactory;
import updates.SessionUpdateTask;

/** Runs one of several deferred actions; {@code kind} selects which one. */
public final class DispatchTask implements Runnable {
    /**
     * Selects the branch of run and is fixed at construction; values 0 to 7 each have their own
     * case, and any other value takes the default state-saving branch.
     */
    public final int kind;
    /**
     * The type held here depends on kind, for example a TransportScheduler for kind 0 or an
     * AudioTrack for kind 3; argument and payload follow the same rule.
     */
    public final Object target;
    public final Object argument;
    public final Object payload;

    /**
     * Builds a kind 0 task: the scheduler becomes target, the request becomes argument and the
     * event becomes payload, as the backend scheduling branch of run expects.
     */
    public DispatchTask(TransportScheduler scheduler, BackendRequest request, ConfigHolder config, BackendEvent event) {
        this.kind = 0;
        this.target = scheduler;
        this.argument = request;
        this.payload = event;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                TransportScheduler scheduler = (TransportScheduler) this.target;
                BackendRequest request = (BackendRequest) this.argument;
                BackendEvent event = (BackendEvent) this.payload;
                // Failures in this branch are logged as warnings and never rethrown, so the
                // calling executor always sees a normal return.
                Logger logger = TransportScheduler.logger;
                try {
                    TransportBackend backend = scheduler.eventStore.getBackend(request.name);
                    // An unknown backend name yields null here, and the event is dropped after a
                    // warning rather than submitted.
                    if (backend == null) {
                        logger.warning(String.format("Transport backend '%s' is not registered", request.name));
                        return;
                    }
                    // The looked-up backend is cast to BackendFactory, which turns the incoming
                    // event into the event that is actually scheduled.
                    BackendEvent created = ((BackendFactory) backend).create(event);
                    // The created event goes to the wallClock executor holder, wrapped in a
                    // SchedulerEvent of kind 1 together with the scheduler and request.
                    scheduler.wallClock.submit(new SchedulerEvent(scheduler, request, created, 1));
                    return;
                } catch (Exception e) {
                    logger.warning("Error scheduling event " + e.getMessage());
                    return;
                }
            case 1:
                ResultSource source = (ResultSource) this.target;
                ResultSink sink = (ResultSink) this.argument;
                ImageRequest key = (ImageRequest) this.payload;
                // requireNonNull makes delivery fail with NullPointerException when the source has
                // no result yet, instead of passing null to the sink.
                ResultEvent resultEvent = new ResultEvent(key, Objects.requireNonNull(source.result));
                sink.deliver(resultEvent);
                return;
            case 2:
                EventHandlerHolder holder = (EventHandlerHolder) this.target;
                ResponseStream stream = (ResponseStream) this.argument;
                ViewItem readingItem = (ViewItem) this.payload;
                ViewModelHolder modelHolder = holder.modelHolder;
                ItemList items = stream.toList();
                ViewModelStore store = modelHolder.store;
                ImageCache cache = modelHolder.cache;
                // These getClass calls act as null checks: they throw NullPointerException when
                // cache or store is missing, before any store field is written.
                cache.getClass();
                store.getClass();
                // The queue is replaced with an immutable copy of the stream's items; head and
                // reading change only when that list has at least one item, so an empty stream
                // keeps the previous head.
                store.queue = ImmutableList.copyOf(items);
                if (!items.isEmpty()) {
                    store.head = (ViewItem) items.get(0);
                    readingItem.getClass();
                    store.reading = readingItem;
                }
                // current is resolved once from cache, queue, head and builder and then kept on
                // later runs, while the refresh below runs every time with a fresh cache snapshot.
                if (store.current == null) {
                    store.current = ViewModelStore.resolve(cache, (ImmutableList) store.queue, (ViewItem) store.head, (ImageBuilder) store.builder);
                }
                store.refresh(cache.snapshot());
                return;
            case 3:
                AudioTrack audioTrack = (AudioTrack) this.target;
                Handler handler = (Handler) this.argument;
                ResultListener listener = (ResultListener) this.payload;
                // The try/finally makes the listener notification and the executor bookkeeping run
                // even if flush or release throws.
                try {
                    audioTrack.flush();
                    audioTrack.release();
                    return;
                } finally {
                    // Posting is skipped once the handler's looper thread has ended, since no
                    // thread would then run the ActionTask.
                    if (handler.getLooper().getThread().isAlive()) {
                        handler.post(new ActionTask(22, listener));
                    }
                    // activeCount is changed under the shared lock, and the task that brings it to
                    // zero shuts down the shared executor and clears the static field; with two
                    // tasks running, the first leaves 1 and the second shuts it down.
                    synchronized (BackgroundExecutor.lock) {
                        int i = BackgroundExecutor.activeCount - 1;
                        BackgroundExecutor.activeCount = i;
                        if (i == 0) {
                            ExecutorService executorService = BackgroundExecutor.executorService;
                            executorService.getClass();
                            executorService.shutdown();
                            BackgroundExecutor.executorService = null;
                        }
                    }
                }
            case 4:
                ImageTarget imageTarget = (ImageTarget) this.target;
                Bitmap bitmap = (Bitmap) this.argument;
                ImageCallback callback = (ImageCallback) this.payload;
                ((ImageLoader) imageTarget.loader).display(bitmap, callback);
                return;
            case 5:
                SessionRequest sessionRequest = (SessionRequest) this.target;
                ResponseStream sessionStream = (ResponseStream) this.argument;
                ConnectionState state = (ConnectionState) this.payload;
                SessionOwner owner = sessionRequest.owner;
                ItemList sessionItems = sessionStream.toList();
                String primary = (String) sessionRequest.params.primary;
                String secondary = (String) sessionRequest.params.secondary;
                SessionManager manager = owner.manager;
                ProviderState providerState = manager.providerState;
                // With code 7003 and the manager in phase 5 or 6, or connected, the pending result
                // and request are cleared, provider state is reset to status 6 and listeners are
                // notified; none of this response's items or strings are applied.
                if (state.code == 7003) {
                    int i2 = manager.phase;
                    if (i2 == 5 || i2 == 6 || manager.isConnected()) {
                        manager.pendingResult = null;
                        manager.pendingRequest = null;
                        providerState.reset();
                        providerState.status = 6;
                        SessionManager.notifyChanged(manager);
                        return;
                    }
                }
                ((ResponseStream) providerState.stream).addAll(sessionItems);
                if (primary != null) {
                    providerState.primary = primary;
                }
                if (secondary != null) {
                    providerState.secondary = secondary;
                }
                providerState.connectionState = state;
                // prepare runs before buildRequest, and the same builder feeds both the
                // SessionUpdateTask dispatched to the listener and, while listening, the dispatch
                // queue.
                manager.prepare();
                RequestBuilder builder = providerState.buildRequest();
                ResultListener listener2 = manager.listener;
                SessionUpdateTask updateTask = new SessionUpdateTask(manager, builder, state);
                listener2.dispatch(-1, updateTask);
                if (manager.isListening()) {
                    IntHolder holderRef = new IntHolder(0);
                    // The index is read from the holder only when queryIndex returns 2; any other
                    // return value enqueues with -1.
                    int index = manager.queryIndex(holderRef) == 2 ? holderRef.value : -1;
                    DispatchQueue dispatchQueue = manager.dispatchQueue;
                    dispatchQueue.getClass();
                    dispatchQueue.enqueue(index, state, builder, manager.isConnected());
                }
                // Phase is reset to 0 and the pending request cleared only on this path; the early
                // 7003 return leaves phase as it was.
                manager.phase = 0;
                manager.pendingRequest = null;
                return;
            case 6:
                FirebaseMessagingService firebaseMessagingService = (FirebaseMessagingService) this.target;
                Intent intent = (Intent) this.argument;
                TaskCompleter completer = (TaskCompleter) this.payload;
                try {
                    // complete(null) sits in finally, so the completer is signalled whether
                    // handleIntent returns or throws.
                    firebaseMessagingService.handleIntent(intent);
                    return;
                } finally {
                    completer.complete(null);
                }
            case 7:
                EmojiConfig emojiConfig = (EmojiConfig) this.target;
                EmojiCallback emojiCallback = (EmojiCallback) this.argument;
                ThreadPoolExecutor loadingExecutor = (ThreadPoolExecutor) this.payload;
                try {
                    FontProvider provider = EmojiProvider.create(emojiConfig.context);
                    if (provider != null) {
                        FontRequestWorker worker = provider.worker;
                        // The executor is assigned under the worker's lock before load starts, so
                        // loading uses loadingExecutor.
                        synchronized (worker.lock) {
                            worker.executor = loadingExecutor;
                        }
                        worker.load(new FontResultCallback(emojiCallback, loadingExecutor));
                        return;
                    }
                    // A null provider is turned into an exception so that it takes the same
                    // failure path as any other error.
                    throw new RuntimeException("EmojiCompat font provider not available on this device.");
                } catch (Throwable th) {
                    emojiCallback.onFailed(th);
                    loadingExecutor.shutdown();
                    return;
                }
            // Any kind other than 0 to 7 lands here: the new name is set on the view-state holder,
            // then the owner's snapshot, if any, is stored under the owner's id and the holder is
            // marked dirty.
            default:
                StateUpdate update = (StateUpdate) this.target;
                String name = (String) this.argument;
                StateOwner stateOwner = (StateOwner) this.payload;
                ViewStateHolder viewState = (ViewStateHolder) update.parent.holder;
                StateHolder stateHolder = viewState.stateHolder;
                viewState.name = name;
                StateSnapshot snapshot = stateOwner.saveState();
                if (snapshot != null) {
                    StateStore stateStore = stateHolder.store;
                    int id = stateOwner.getId();
                    stateStore.savedStates.byId.put(id, snapshot);
                    stateHolder.dirty = true;
                }
                // commit runs whether or not saveState returned a snapshot.
                stateHolder.commit();
                return;
        }
    }

    /**
     * General constructor used for every kind; the slot objects must match the types that kind's
     * branch of run casts them to.
     */
    public DispatchTask(Object target, Object argument, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.payload = payload;
    }
}
