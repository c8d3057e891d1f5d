/*
 * Holds a primary and a secondary settings object, with a copy constructor that copies both
 * references from another holder.
 */
package unnamed;

public class CopyableSettings {
    public SettingsContainer.Primary primary = null;
    public OtherContainer.Secondary secondary = null;

    public CopyableSettings() {
    }

    public CopyableSettings(CopyableSettings copyableSettings) {
        // A null source leaves both fields at null, the same as the no-argument constructor.
        if (copyableSettings == null) {
            return;
        }
        this.primary = copyableSettings.primary;
        this.secondary = copyableSettings.secondary;
    }
}
