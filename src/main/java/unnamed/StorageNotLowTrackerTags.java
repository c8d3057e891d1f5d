/*
 * Holds a single log tag for the storage-not-low tracker, built through LogTags.prefixed.
 */
package unnamed;

public final class StorageNotLowTrackerTags {
    public static final String TAG = LogTags.prefixed("StorageNotLowTracker");
}
