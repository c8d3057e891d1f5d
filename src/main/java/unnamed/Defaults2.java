/*
 * Shares one Token, created when the class loads, as a default value.
 */
package unnamed;

public final class Defaults2 {
    public static final Token DEFAULT = new Token();
}
