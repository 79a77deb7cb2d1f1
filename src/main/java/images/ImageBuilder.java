/*
 * Empty class; ViewModelStore.resolve takes one as its last parameter.
 */
package images;

public final class ImageBuilder {
}
