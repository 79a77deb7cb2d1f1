/*
 * Robolectric tests that run each DispatchTask kind inline against real or recording targets and
 * check the side effects. The class doubles as EmojiCallback and StateOwner. Every callback, sink
 * and executor appends to seen, so assertions compare what arrived and in what order. JUnit makes
 * a new instance per test, so seen starts empty each time.
 */
package transport;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.*;

import java.io.ByteArrayInputStream;
import java.util.*;
import java.util.concurrent.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

import background.BackgroundExecutor;
import backends.BackendFactory;
import com.google.firebase.messaging.FirebaseMessagingService;
import completion.TaskCompleter;
import emoji.*;
import events.*;
import executors.ExecutorHolder;
import handlers.EventHandlerHolder;
import images.*;
import items.ViewItem;
import lists.ResponseStream;
import models.ViewModelHolder;
import results.*;
import session.*;
import state.*;
import store.*;
import updates.SessionUpdateTask;
import viewmodels.ViewModelStore;

@RunWith(RobolectricTestRunner.class)
public class DispatchTaskTest implements EmojiCallback, StateOwner {
    /**
     * Shared record of everything handed back; assertions compare its exact contents and order.
     */
    private final List<Object> seen = new ArrayList<>();
    /**
     * Returned by saveState; the kind 8 test sets it to null.
     */
    private StateSnapshot snapshot = new StateSnapshot();

    /**
     * Records only the first byte, so the one-byte font {7} appears as (byte) 7.
     */
    @Override
    public void onLoaded(byte[] font) {
        this.seen.add(font[0]);
    }

    @Override
    public void onFailed(Throwable th) {
        this.seen.add(th.getMessage());
    }

    @Override
    public StateSnapshot saveState() {
        return this.snapshot;
    }

    @Override
    public int getId() {
        return 42;
    }

    @Test
    public void kind0SchedulesOnlyOnARegisteredBackend() {
        EventStore store = new EventStore();
        BackendEvent created = new BackendEvent();
        // The intersection cast makes the lambda both a TransportBackend and a BackendFactory; bad
        // throws when asked to create.
        store.backends.put("cct", (TransportBackend & BackendFactory) event -> created);
        store.backends.put("bad", (TransportBackend & BackendFactory) event -> { throw new IllegalStateException(); });
        // The first holder fails if used; the second records tasks instead of running them.
        TransportScheduler scheduler = new TransportScheduler(null, store, null, new ExecutorHolder(task -> fail()), new ExecutorHolder(this.seen::add));
        for (String name : new String[] {"cct", "unknown", "bad"}) {
            new DispatchTask(scheduler, new BackendRequest(name), null, null).run();
        }
        // Only cct schedules: unknown has no backend and bad throws inside, yet no run lets an
        // exception out.
        assertEquals(1, this.seen.size());
        ((Runnable) this.seen.get(0)).run();
        assertEquals(List.of(created), store.events);
    }

    @Test
    public void kind1DeliversAResultAndKind4ABitmap() {
        ResultSource source = new ResultSource();
        ImageRequest key = new ImageRequest();
        source.result = "image";
        // Kind 1 wraps source.result with key in a ResultEvent for the sink.
        DispatchTask task = new DispatchTask(source, (ResultSink) this.seen::add, key, 1);
        task.run();
        // With result null, the second run throws NullPointerException and delivers nothing.
        source.result = null;
        assertThrows(NullPointerException.class, task::run);
        ResultEvent event = (ResultEvent) this.seen.remove(0);
        assertEquals(List.of(key, "image", List.of()), List.of(event.key, event.result, this.seen));
        Bitmap bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        ImageCallback callback = new ImageCallback() { };
        ImageLoader loader = (shown, handedOn) -> this.seen.addAll(List.of(shown, handedOn));
        // Kind 4 passes the bitmap and the callback unchanged to the target's loader, which
        // records them in order.
        new DispatchTask(new ImageTarget(loader), bitmap, callback, 4).run();
        assertEquals(List.of(bitmap, callback), this.seen);
    }

    @Test
    public void kind2RefreshesTheQueueAndKeepsItOnAnEmptyResponse() {
        ViewModelStore store = new ViewModelStore();
        ImageCache cache = new ImageCache();
        EventHandlerHolder holder = new EventHandlerHolder(new ViewModelHolder(store, cache));
        ViewItem a = new ViewItem();
        ViewItem b = new ViewItem();
        // Only b has an image, so resolving must pass over head a to b in the queue.
        cache.images.put(b, "b");
        ResponseStream stream = new ResponseStream();
        stream.addAll(List.of(a, b));
        new DispatchTask(holder, stream, a, 2).run();
        assertSame(b, store.current);
        cache.images.clear();
        // With nothing cached and an empty response, queue empties and current becomes null, while
        // head and reading stay a.
        new DispatchTask(holder, new ResponseStream(), b, 2).run();
        assertEquals(Arrays.asList(List.of(), a, a, null), Arrays.asList(store.queue, store.head, store.reading, store.current));
    }

    @Test
    public void kind3ReleasesTheTrackAndShutsTheExecutorDown() throws Exception {
        AudioTrack track = new AudioTrack.Builder().build();
        ExecutorService executor;
        // Reading the field inside the same lock that release takes keeps other lock holders from
        // changing it first.
        synchronized (BackgroundExecutor.lock) {
            BackgroundExecutor.release(track, new Handler(Looper.getMainLooper()), (event, data) -> this.seen.add(event));
            executor = BackgroundExecutor.executorService;
        }
        // Termination can only follow shutdown, so this shows the task shut its own executor down.
        assertTrue(executor.awaitTermination(5, TimeUnit.SECONDS));
        // Runs what was posted to the main-looper handler before seen is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(22), this.seen);
        assertEquals(AudioTrack.STATE_UNINITIALIZED, track.getState());
        assertNull(BackgroundExecutor.executorService);
    }

    @Test
    public void kind5MergesTheResponseOrClearsOnCode7003() {
        SessionManager manager = new SessionManager((event, data) -> this.seen.add(data), (index, state, builder, connected) -> this.seen.add(index));
        SessionOwner owner = new SessionOwner();
        owner.manager = manager;
        ResponseStream stream = new ResponseStream();
        stream.add("x");
        SessionRequest request = new SessionRequest(owner, new SessionParams("p", "s"));
        new DispatchTask(request, stream, new ConnectionState(200), 5).run();
        manager.phase = 3;
        // Code 7003 from phase 3 ends at phase 0 with status 1; the builder recorded third holds
        // primary p and items [x, x].
        new DispatchTask(new SessionRequest(owner, new SessionParams(null, "s")), stream, new ConnectionState(7003), 5).run();
        RequestBuilder builder = ((SessionUpdateTask) this.seen.get(2)).builder;
        assertEquals(List.of(0, 1, "p", List.of("x", "x")), List.of(this.seen.get(1), this.seen.get(3), builder.primary, builder.items));
        assertEquals(List.of(0, 1), List.of(manager.phase, manager.providerState.status));
        manager.phase = 5;
        // The same code from phase 5 keeps the phase, sets status 6 and leaves an empty stream
        // like the one reset installs.
        new DispatchTask(request, stream, new ConnectionState(7003), 5).run();
        assertEquals(List.of(5, 6, List.of()), List.of(manager.phase, manager.providerState.status, manager.providerState.stream));
        assertEquals(5, this.seen.size());
    }

    @Test
    public void kind6CompletesTheTaskEvenWhenHandlingThrows() {
        TaskCompleter completer = this.seen::add;
        // Here handleIntent has an empty body, and the completer still receives a null result.
        new DispatchTask(Robolectric.setupService(FirebaseMessagingService.class), new Intent(), completer, 6).run();
        // The exception from handleIntent leaves run, yet the completer is still called, which
        // gives the second null.
        assertThrows(IllegalStateException.class, new DispatchTask(new FirebaseMessagingService() {
            @Override
            public void handleIntent(Intent intent) {
                throw new IllegalStateException();
            }
        }, new Intent(), completer, 6)::run);
        assertEquals(Arrays.asList(null, null), this.seen);
    }

    @Test
    public void kind7LoadsTheFontOnlyFromAFontProvider() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ThreadPoolExecutor executor = (ThreadPoolExecutor) Executors.newFixedThreadPool(1);
        // No provider is registered yet, so the failure is reported and the pool is shut before
        // run returns.
        new DispatchTask(new EmojiConfig(context), this, executor, 7).run();
        assertTrue(executor.isShutdown());
        ProviderInfo info = new ProviderInfo();
        info.authority = EmojiProvider.AUTHORITY;
        info.packageName = info.name = "fonts";
        // Registering a provider for AUTHORITY lets resolveContentProvider succeed, and the stream
        // below supplies a one-byte font.
        shadowOf(context.getPackageManager()).addOrUpdateProvider(info);
        shadowOf(context.getContentResolver()).registerInputStream(Uri.parse("content://" + info.authority + "/emoji"), new ByteArrayInputStream(new byte[] {7}));
        executor = (ThreadPoolExecutor) Executors.newFixedThreadPool(1);
        new DispatchTask(new EmojiConfig(context), this, executor, 7).run();
        assertTrue(executor.awaitTermination(5, TimeUnit.SECONDS));
        assertEquals(List.of("EmojiCompat font provider not available on this device.", (byte) 7), this.seen);
    }

    @Test
    public void otherKindsSaveTheOwnersStateAndCommit() {
        StateHolder stateHolder = new StateHolder(new StateStore());
        ViewStateHolder viewState = new ViewStateHolder(stateHolder);
        StateUpdate update = new StateUpdate(new StateParent(viewState));
        // Kind 8 names the view state, saves this owner's snapshot under id 42 and commits it.
        new DispatchTask(update, "first", this, 8).run();
        assertEquals(Map.of(42, this.snapshot), stateHolder.store.committed);
        stateHolder.store.committed = Map.of();
        this.snapshot = null;
        // With saveState returning null, this run still sets the name but leaves committed as it
        // was.
        new DispatchTask(update, "second", this, 8).run();
        assertEquals("second", viewState.name);
        assertEquals(Map.of(), stateHolder.store.committed);
    }
}
