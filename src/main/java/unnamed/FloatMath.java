/*
 * Rounds a float up to the next whole number and returns it as an int.
 */
package unnamed;

public final class FloatMath {
    public static final int ceilToInt(float float32) {
        return Math.round((float) Math.ceil(float32));
    }
}
