/*
 * Pairs the view model store with the image cache that its items are resolved against.
 */
package models;

import images.ImageCache;
import viewmodels.ViewModelStore;

public final class ViewModelHolder {
    public final ViewModelStore store;
    public final ImageCache cache;

    public ViewModelHolder(ViewModelStore store, ImageCache cache) {
        this.store = store;
        this.cache = cache;
    }
}
