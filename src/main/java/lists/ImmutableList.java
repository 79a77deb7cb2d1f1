/*
 * Read-only list over the fresh array from ItemList.toArray, so later changes to that list don't
 * show here; AbstractList makes add, set and remove throw UnsupportedOperationException.
 */
package lists;

import java.util.AbstractList;

public final class ImmutableList extends AbstractList<Object> {
    private final Object[] items;

    private ImmutableList(Object[] items) {
        this.items = items;
    }

    public static ImmutableList copyOf(ItemList list) {
        return new ImmutableList(list.toArray());
    }

    @Override
    public Object get(int index) {
        return this.items[index];
    }

    @Override
    public int size() {
        return this.items.length;
    }
}
