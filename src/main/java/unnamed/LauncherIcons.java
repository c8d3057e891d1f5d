/*
 * Integer resource identifiers for the launcher icons, held as static constants.
 */
package unnamed;

public final class LauncherIcons {
    public static final int chucker_ic_launcher = 2131755008;
    public static final int ic_launcher;
    public static final int ic_launcher_round = 2131755010;

    static {
        ic_launcher = 2131755009;
    }
}
