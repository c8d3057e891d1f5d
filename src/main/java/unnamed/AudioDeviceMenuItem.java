/*
 * Immutable value that pairs an audio route with its UI description and a selected flag, and
 * compares, hashes and prints all three fields.
 */
package unnamed;

public final class AudioDeviceMenuItem {
    public final AudioDeviceUi ui;
    public final AudioRoute device;
    public final boolean selected;

    public AudioDeviceMenuItem(final AudioRoute device, final AudioDeviceUi ui, final boolean selected) {
        // getClass() throws NullPointerException for a null device or ui before any field is set,
        // so neither field is ever null.
        device.getClass();
        ui.getClass();
        this.device = device;
        this.ui = ui;
        this.selected = selected;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AudioDeviceMenuItem item)) {
            return false;
        }
        return this.device.equals(item.device)
                && this.ui.equals(item.ui)
                && this.selected == item.selected;
    }

    @Override
    public final int hashCode() {
        // The fields are mixed with multiplier 31: with ui hash 2, device hash 1 and selected
        // true, this gives (2 + 31) * 31 = 1023, and adding Boolean.hashCode(true) = 1231 returns
        // 2254.
        int hash = (ui.hashCode() + device.hashCode() * 31) * 31;
        return Boolean.hashCode(selected) + hash;
    }

    @Override
    public final String toString() {
        return new StringBuilder("AudioDeviceMenuItem(device=").append(device).append(", ui=")
                .append(ui).append(", selected=").append(selected).append(")").toString();
    }
}
