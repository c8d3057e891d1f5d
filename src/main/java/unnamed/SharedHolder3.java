/*
 * Keeps one static, mutable SharedInstance reference, which stays null until some code assigns it.
 */
package unnamed;

public final class SharedHolder3 {
    public static SharedInstance instance;
}
