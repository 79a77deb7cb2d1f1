/*
 * Growable list of response items; toList copies them, in order, into a new ItemList.
 */
package lists;

import java.util.ArrayList;

public final class ResponseStream extends ArrayList<Object> {
    public ItemList toList() {
        ItemList list = new ItemList();
        list.addAll(this);
        return list;
    }
}
