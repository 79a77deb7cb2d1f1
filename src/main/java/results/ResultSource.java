/*
 * Holds the result that a kind 1 DispatchTask delivers; a null result makes that task throw.
 */
package results;

public final class ResultSource {
    public Object result;
}
