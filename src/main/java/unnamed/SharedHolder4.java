/*
 * Holds one static, mutable SharedInstance reference visible to all callers.
 */
package unnamed;

public abstract class SharedHolder4 {
    public static SharedInstance instance;
}
