/*
 * Wraps the StateParent that the kind 8 test dispatch acts on.
 */
package state;

public final class StateUpdate {
    public final StateParent parent;

    public StateUpdate(StateParent parent) {
        this.parent = parent;
    }
}
