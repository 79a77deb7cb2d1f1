/*
 * Forwards each submitted Runnable to the wrapped Executor, which decides whether it runs now or
 * later.
 */
package executors;

import java.util.concurrent.Executor;

public final class ExecutorHolder {
    private final Executor executor;

    public ExecutorHolder(Executor executor) {
        this.executor = executor;
    }

    public void submit(Runnable runnable) {
        this.executor.execute(runnable);
    }
}
