/*
 * Pairs the saved states with the committed copy that StateHolder.commit replaces.
 */
package state;

import java.util.HashMap;
import java.util.Map;

public final class StateStore {
    public final SavedStates savedStates = new SavedStates();
    public Map<Integer, StateSnapshot> committed = new HashMap<>();
}
