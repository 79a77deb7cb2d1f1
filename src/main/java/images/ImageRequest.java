/*
 * Empty key type that names an image request inside a ResultEvent.
 */
package images;

public final class ImageRequest {
}
