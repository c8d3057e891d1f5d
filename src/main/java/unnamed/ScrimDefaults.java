/*
 * Holds the default scrim style, ScrimType.Scrim, as a shared constant.
 */
package unnamed;

public final class ScrimDefaults {
    public static final ScrimType scrim = ScrimType.Scrim;
}
