/*
 * Passes the outcome of the font load to an EmojiCallback, then shuts the given pool down, so
 * either result ends the pool.
 */
package fonts;

import java.util.concurrent.ThreadPoolExecutor;

import emoji.EmojiCallback;

public final class FontResultCallback {
    private final EmojiCallback callback;
    private final ThreadPoolExecutor executor;

    public FontResultCallback(EmojiCallback callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    public void onLoaded(byte[] font) {
        this.callback.onLoaded(font);
        // Shutting down after the callback lets the running task finish and refuses new ones.
        this.executor.shutdown();
    }

    public void onFailed(Throwable th) {
        this.callback.onFailed(th);
        this.executor.shutdown();
    }
}
