/*
 * Records the items and the two strings that ProviderState.buildRequest takes; the fields are
 * final, but the ItemList itself stays mutable.
 */
package session;

import lists.ItemList;

public final class RequestBuilder {
    public final ItemList items;
    public final String primary;
    public final String secondary;

    public RequestBuilder(ItemList items, String primary, String secondary) {
        this.items = items;
        this.primary = primary;
        this.secondary = secondary;
    }
}
