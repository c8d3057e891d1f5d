/*
 * Gives implementers a single method reporting their name as a string.
 */
package unnamed;

public interface Named {
    String getName();
}
