/*
 * Empty item type; ViewModelStore.resolve uses instances as image cache keys.
 */
package items;

public class ViewItem {
}
