/*
 * Holds one shared Config instance, built with the argument 0.
 */
package unnamed;

public final class ConstantsHolder2 {
    public static final Config INSTANCE = new Config(0);
}
