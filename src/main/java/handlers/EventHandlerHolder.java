/*
 * Carries the ViewModelHolder that a kind 2 DispatchTask updates.
 */
package handlers;

import models.ViewModelHolder;

public final class EventHandlerHolder {
    public final ViewModelHolder modelHolder;

    public EventHandlerHolder(ViewModelHolder modelHolder) {
        this.modelHolder = modelHolder;
    }
}
