/*
 * Holds the loader, an ImageLoader in the test, that a kind 4 DispatchTask calls.
 */
package session;

public final class ImageTarget {
    public final Object loader;

    public ImageTarget(Object loader) {
        this.loader = loader;
    }
}
