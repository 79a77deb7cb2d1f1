/*
 * Plain ArrayList of objects, the mutable list that ImmutableList copies from.
 */
package lists;

import java.util.ArrayList;

public final class ItemList extends ArrayList<Object> {
}
