/*
 * Pairs a StateHolder with a name that the kind 8 dispatch sets.
 */
package state;

public final class ViewStateHolder {
    public final StateHolder stateHolder;
    public String name;

    public ViewStateHolder(StateHolder stateHolder) {
        this.stateHolder = stateHolder;
    }
}
