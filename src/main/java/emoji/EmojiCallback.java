/*
 * Receives either the loaded font bytes or the error that stopped loading.
 */
package emoji;

public interface EmojiCallback {
    void onLoaded(byte[] font);

    void onFailed(Throwable th);
}
