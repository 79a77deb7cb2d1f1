/*
 * Releases AudioTracks on a lazily made single-thread executor that all callers share, counting
 * releases under the lock.
 */
package background;

import android.media.AudioTrack;
import android.os.Handler;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import listeners.ResultListener;
import transport.DispatchTask;

public final class BackgroundExecutor {
    public static final Object lock = new Object();
    public static int activeCount;
    public static ExecutorService executorService;

    public static void release(AudioTrack audioTrack, Handler handler, ResultListener listener) {
        synchronized (lock) {
            // Made only when absent, so releases queued together share one executor and run in the
            // order queued.
            if (executorService == null) {
                executorService = Executors.newSingleThreadExecutor();
            }
            activeCount++;
            executorService.execute(new DispatchTask(audioTrack, handler, listener, 3));
        }
    }
}
