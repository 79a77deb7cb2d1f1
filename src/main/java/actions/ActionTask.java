/*
 * Runs as a deferred callback: run casts target to ResultListener and sends it kind with null
 * data, so a target of any other type fails only when run.
 */
package actions;

import listeners.ResultListener;

/** Tells the target ResultListener event {@code kind} (22: an audio track was released). */
public final class ActionTask implements Runnable {
    public final int kind;
    public final Object target;

    public ActionTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        ((ResultListener) this.target).dispatch(this.kind, null);
    }
}
