/*
 * Receives an event number with optional data; ActionTask always passes null data.
 */
package listeners;

public interface ResultListener {
    void dispatch(int event, Object data);
}
