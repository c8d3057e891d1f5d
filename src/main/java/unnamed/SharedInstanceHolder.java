/*
 * Keeps one yr6 built with 0 in a static field, so every reader gets the same object.
 */
package unnamed;

public final class SharedInstanceHolder {
    public static final yr6 zeroInstance = new yr6(0);
}
