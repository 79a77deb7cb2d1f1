/*
 * Shows a bitmap and hands its callback on.
 */
package session;

import android.graphics.Bitmap;

import images.ImageCallback;

public interface ImageLoader {
    void display(Bitmap bitmap, ImageCallback callback);
}
