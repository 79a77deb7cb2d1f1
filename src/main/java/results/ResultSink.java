/*
 * Receives ResultEvents; the kind 1 test collects them in a list.
 */
package results;

public interface ResultSink {
    void deliver(ResultEvent event);
}
