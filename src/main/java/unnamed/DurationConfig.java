/*
 * Holds one duration int mapped to the JSON key "duration", which is 0 when the object is built
 * without arguments.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class DurationConfig {
    @SerializedName("duration")
    private final int duration;

    public final int getDuration() {
        return duration;
    }

    public DurationConfig(int duration) {
        this.duration = duration;
    }

    public DurationConfig() {
        // Passes mask 1 so the default-arguments constructor picks 0.
        this(0, 1, null);
    }

    // Default-arguments constructor: bit 0 of the mask selects the default duration of 0.
    public DurationConfig(int duration, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : duration);
    }
}
