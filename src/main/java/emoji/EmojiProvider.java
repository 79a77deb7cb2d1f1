package emoji;

import android.content.Context;

import com.google.crypto.tink.shaded.protobuf.m_2;

import fonts.FontRequestWorker;

public final class EmojiProvider {
    public static final String AUTHORITY = "com.google.android.gms.fonts";

    /** Returns null when the device has no font provider. */
    public static m_2 create(Context context) {
        if (context.getPackageManager().resolveContentProvider(AUTHORITY, 0) == null) {
            return null;
        }
        return new m_2(new FontRequestWorker(context, AUTHORITY));
    }
}
