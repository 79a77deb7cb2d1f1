/*
 * Holds a holder, a ViewStateHolder in the test, for a StateUpdate.
 */
package state;

public final class StateParent {
    public final Object holder;

    public StateParent(Object holder) {
        this.holder = holder;
    }
}
