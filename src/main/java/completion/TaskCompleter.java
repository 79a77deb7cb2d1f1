/*
 * Receives a handled task's result; the kind 6 test sees null both times.
 */
package completion;

public interface TaskCompleter {
    void complete(Object result);
}
