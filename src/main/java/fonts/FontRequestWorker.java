/*
 * Reads the emoji font from the provider named by authority on the assigned executor, and reports
 * the bytes or the error to a FontResultCallback.
 */
package fonts;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;
import java.util.concurrent.Executor;

public final class FontRequestWorker {
    public final Object lock = new Object();
    public Executor executor;
    private final Context context;
    private final String authority;

    public FontRequestWorker(Context context, String authority) {
        this.context = context;
        this.authority = authority;
    }

    public void load(FontResultCallback callback) {
        Executor executor;
        // The executor must be set before load: a null executor makes execute throw
        // NullPointerException in the caller.
        synchronized (this.lock) {
            executor = this.executor;
        }
        executor.execute(() -> {
            byte[] font;
            try (InputStream in = this.context.getContentResolver().openInputStream(Uri.parse("content://" + this.authority + "/emoji"))) {
                font = in.readAllBytes();
            } catch (Throwable th) {
                callback.onFailed(th);
                return;
            }
            callback.onLoaded(font);
        });
    }
}
