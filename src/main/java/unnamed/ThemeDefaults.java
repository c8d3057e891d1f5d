/*
 * Holds one shared ComposableContent, built once in the static initializer around
 * ComposeSwitchLambda(3).
 */
package unnamed;

public final class ThemeDefaults {

    public static final ComposableContent defaultTheme;
    public static final ThemeDefaults INSTANCE = new ThemeDefaults();

    static {
        defaultTheme = new ComposableContent(-713536190, false, new ComposeSwitchLambda(3));
    }
}
