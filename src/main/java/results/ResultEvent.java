/*
 * Pairs an image request key with the result delivered for it to a ResultSink.
 */
package results;

import images.ImageRequest;

public final class ResultEvent {
    public final ImageRequest key;
    public final Object result;

    public ResultEvent(ImageRequest key, Object result) {
        this.key = key;
        this.result = result;
    }
}
