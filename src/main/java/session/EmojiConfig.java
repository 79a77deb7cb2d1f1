/*
 * Carries the Context that a kind 7 DispatchTask uses to find the font provider.
 */
package session;

import android.content.Context;

public final class EmojiConfig {
    public final Context context;

    public EmojiConfig(Context context) {
        this.context = context;
    }
}
