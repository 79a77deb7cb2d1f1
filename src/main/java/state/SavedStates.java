/*
 * Saved snapshots keyed by owner id, which StateHolder.commit copies.
 */
package state;

import java.util.HashMap;
import java.util.Map;

public final class SavedStates {
    public final Map<Integer, StateSnapshot> byId = new HashMap<>();
}
