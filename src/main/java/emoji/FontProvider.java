/*
 * Wraps the FontRequestWorker that loads the font and holds no other state.
 */
package emoji;

import fonts.FontRequestWorker;

/** What EmojiProvider makes when the device has a font provider. */
public final class FontProvider {
    public final FontRequestWorker worker;

    public FontProvider(FontRequestWorker worker) {
        this.worker = worker;
    }
}
