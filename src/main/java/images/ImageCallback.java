/*
 * Marker interface with no methods; ImageLoader.display hands one on together with a bitmap.
 */
package images;

public interface ImageCallback {
}
