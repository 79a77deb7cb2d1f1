/*
 * Asks the package manager whether a content provider serves AUTHORITY before building anything,
 * then points the FontRequestWorker at that same authority.
 */
package emoji;

import android.content.Context;

import fonts.FontRequestWorker;

public final class EmojiProvider {
    public static final String AUTHORITY = "com.google.android.gms.fonts";

    /** Returns null when the device has no font provider. */
    public static FontProvider create(Context context) {
        if (context.getPackageManager().resolveContentProvider(AUTHORITY, 0) == null) {
            return null;
        }
        return new FontProvider(new FontRequestWorker(context, AUTHORITY));
    }
}
