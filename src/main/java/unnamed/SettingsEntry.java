/*
 * Immutable pair of an integer code and a SettingsConfig, with a VERSION constant of 1 and a
 * Companion that holds no state.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SettingsEntry {
    public static final Companion COMPANION = new Companion(null);
    public static final int VERSION = 1;
    public final int code;
    public final SettingsConfig config;

    public SettingsEntry(int i, SettingsConfig config) {
        this.code = i;
        this.config = config;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker constructorMarker) {
        }
    }
}
