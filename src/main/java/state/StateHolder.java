/*
 * Gates commits with the dirty flag. commit copies into a new map, so later saves change committed
 * only at the next dirty commit.
 */
package state;

import java.util.HashMap;

public final class StateHolder {
    public final StateStore store;
    public boolean dirty;

    public StateHolder(StateStore store) {
        this.store = store;
    }

    /** When dirty, copies the saved states into the store's committed ones and clears dirty. */
    public void commit() {
        if (this.dirty) {
            this.store.committed = new HashMap<>(this.store.savedStates.byId);
            this.dirty = false;
        }
    }
}
