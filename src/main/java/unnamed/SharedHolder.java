/*
 * Holds two static, mutable HeldValue slots that any code may reassign.
 */
package unnamed;

public final class SharedHolder {
    public static HeldValue primary;
    public static HeldValue secondary;
}
