/*
 * A mutable holder for two int fields with no behavior of its own; both start at 0.
 */
package unnamed;

public class IntPair {
    public int first;
    public int second;
}
