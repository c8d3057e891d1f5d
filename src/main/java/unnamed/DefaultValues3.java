/*
 * Exposes the constant ZERO, which is assigned 0 when the class loads.
 */
package unnamed;

public final class DefaultValues3 {
    public static final int ZERO;

    public DefaultValues3() {
    }

    static {
        ZERO = 0;
        new IntBox(0);
    }
}
