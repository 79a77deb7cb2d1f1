/*
 * Holds a view's queue plus its head, reading, current and builder slots. resolve returns the
 * first cached item, checking head before the queue; refresh clears current once it leaves the key
 * snapshot.
 */
package viewmodels;

import java.util.Set;

import images.ImageBuilder;
import images.ImageCache;
import items.ViewItem;
import lists.ImmutableList;
import lists.ItemList;

public final class ViewModelStore {
    /**
     * Starts as an empty ImmutableList rather than null.
     */
    public Object queue = ImmutableList.copyOf(new ItemList());
    public Object head;
    public Object reading;
    public Object current;
    public Object builder;

    /** The item to show: head when the cache holds it, else the first queued item it holds, else null. */
    public static ViewItem resolve(ImageCache cache, ImmutableList queue, ViewItem head, ImageBuilder builder) {
        if (cache.images.containsKey(head)) {
            return head;
        }
        // With head a uncached and queue [a, b] where only b is cached, this returns b, as the
        // kind 2 test expects.
        for (Object item : queue) {
            if (cache.images.containsKey(item)) {
                return (ViewItem) item;
            }
        }
        return null;
    }

    /** Sets current to null once the snapshot no longer holds it. */
    public void refresh(Set<Object> snapshot) {
        if (this.current != null && !snapshot.contains(this.current)) {
            this.current = null;
        }
    }
}
