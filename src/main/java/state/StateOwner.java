/*
 * Something whose state can be saved under an integer id.
 */
package state;

public interface StateOwner {
    /** Returns null when there is nothing to save. */
    StateSnapshot saveState();

    int getId();
}
