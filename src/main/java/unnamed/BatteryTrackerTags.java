/*
 * Holds one log tag, built once at class load by LogTags.tagWithPrefix.
 */
package unnamed;

public final class BatteryTrackerTags {
    public static final String TAG = LogTags.tagWithPrefix("BatteryChrgTracker");
}
